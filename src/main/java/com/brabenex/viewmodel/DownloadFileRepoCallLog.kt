/*
 * Reports the id of medicalRecordToDownload, read when the function is invoked; it prints null
 * when no record is set.
 */
package com.brabenex.viewmodel

internal class DownloadFileRepoCallLog(private val viewModel: FilesViewModel) : () -> String {
    override fun invoke(): String {
        return "repo called for downloading to downloadMedicalFile ${viewModel.medicalRecordToDownload?.medicalRecordId}"
    }
}
