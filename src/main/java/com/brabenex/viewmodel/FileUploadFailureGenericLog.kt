/*
 * Embeds the raw error text and notes that it is being translated to a generic error.
 */
package com.brabenex.viewmodel

internal class FileUploadFailureGenericLog(private val errorMessage: String) : () -> String {
    override fun invoke(): String {
        return "Upload failed due to $errorMessage translating it to generic error"
    }
}
