/*
 * Reports a successful download with the id of medicalRecordToDownload at invoke time, or null if
 * no record is set.
 */
package com.brabenex.viewmodel

internal class DownloadFileSuccessLog(private val viewModel: FilesViewModel) : () -> String {
    override fun invoke(): String {
        return "downloadMedicalFile was successful for ${viewModel.medicalRecordToDownload?.medicalRecordId}"
    }
}
