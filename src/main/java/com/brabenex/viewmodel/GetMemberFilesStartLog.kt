/*
 * Returns a fixed message announcing that the file progress bar is switched on.
 */
package com.brabenex.viewmodel

internal object GetMemberFilesStartLog : () -> String {
    override fun invoke(): String {
        return "turning file progress bar to ON"
    }
}
