/*
 * Returns a fixed message for a failed medical files response.
 */
package com.brabenex.viewmodel

internal object MedicalFilesFailureLog : () -> String {
    override fun invoke(): String {
        return "medical files response failure"
    }
}
