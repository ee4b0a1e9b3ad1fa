/*
 * Returns a fixed message stating that the file progress bar is hidden.
 */
package com.brabenex.viewmodel

internal object FileProgressBarHiddenLog : () -> String {
    override fun invoke(): String {
        return "the file progress bar is hidden"
    }
}
