/*
 * Supplies the fixed log text reporting that a status mark succeeded.
 */
package com.brabenex.viewmodel

internal object MarkStatusSuccessLog: () -> String {
    override fun invoke(): String {
        return "Mark medicine status successful"
    }
}
