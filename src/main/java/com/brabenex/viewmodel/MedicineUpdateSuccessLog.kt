/*
 * Supplies the fixed log text reporting that the medicine status update succeeded.
 */
package com.brabenex.viewmodel

internal object MedicineUpdateSuccessLog: () -> String {
    override fun invoke(): String {
        return "Medicine update status successful"
    }
}
