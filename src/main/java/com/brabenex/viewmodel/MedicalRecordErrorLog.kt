/*
 * Adds the error text after the same prefix that MedicalFilesFailureLog returns on its own.
 */
package com.brabenex.viewmodel

internal class MedicalRecordErrorLog(private val error: String) : () -> String {
    override fun invoke(): String {
        return "medical files response failure $error"
    }
}
