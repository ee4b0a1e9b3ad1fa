/*
 * Supplies the fixed log text for a medicine status update call.
 */
package com.brabenex.viewmodel

internal object MedicineUpdateCallLog: () -> String {
    override fun invoke(): String {
        return "Medicine update status call"
    }
}
