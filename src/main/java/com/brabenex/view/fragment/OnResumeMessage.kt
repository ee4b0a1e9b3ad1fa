/*
 * Function object that returns a fixed log message when nutrition page loading starts.
 */
package com.brabenex.view.fragment

internal object OnResumeMessage : () -> String {
    override fun invoke() = "Nutrition page loading event started"
}
