/*
 * Combines the record id, read at invoke time, with the exception's localized message; if either
 * is missing, it prints as null.
 */
package com.brabenex.viewmodel

internal class DownloadFileExceptionLog(private val viewModel: FilesViewModel, private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "File download error for ${viewModel.medicalRecordToDownload?.medicalRecordId} with exception " +
                "${exception.localizedMessage}"
    }
}
