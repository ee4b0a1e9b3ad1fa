/*
 * Returns a fixed message for a successful medical files response.
 */
package com.brabenex.viewmodel

internal object MedicalFilesSuccessLog : () -> String {
    override fun invoke(): String {
        return "medical files response success"
    }
}
