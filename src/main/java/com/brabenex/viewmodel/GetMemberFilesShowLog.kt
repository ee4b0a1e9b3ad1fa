/*
 * Returns a fixed message announcing that the file progress bar is shown.
 */
package com.brabenex.viewmodel

internal object GetMemberFilesShowLog : () -> String {
    override fun invoke(): String {
        return "Showing file progress bar"
    }
}
