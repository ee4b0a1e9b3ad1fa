/*
 * Returns a fixed message announcing that the file progress bar is being hidden.
 */
package com.brabenex.viewmodel

internal object HideFileProgressBarLog : () -> String {
    override fun invoke(): String {
        return "Hiding file progress bar"
    }
}
