/*
 * Function object that returns a fixed log message for a reselected tab.
 */
package com.brabenex.view.fragment

internal object TabReselectedMessage : () -> String {
    override fun invoke() = "Not Implemented"
}
