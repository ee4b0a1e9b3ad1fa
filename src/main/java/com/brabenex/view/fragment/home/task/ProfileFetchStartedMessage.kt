/*
 * Supplies the fixed log text recorded when a profile fetch starts.
 */
package com.brabenex.view.fragment.home.task

internal object ProfileFetchStartedMessage : () -> String {
    override fun invoke(): String = "Getting profile details"
}
