/*
 * Embeds the given error text in a message about a failed upload.
 */
package com.brabenex.viewmodel

internal class FileUploadFailureLog(private val errorMessage: String) : () -> String {
    override fun invoke(): String {
        return "file upload was a failure with $errorMessage"
    }
}
