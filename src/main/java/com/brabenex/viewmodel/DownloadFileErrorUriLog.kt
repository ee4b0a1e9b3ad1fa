/*
 * Combines the given Uri with the record id that is read when the function is invoked; if no
 * record is set, the id prints as null.
 */
package com.brabenex.viewmodel

import android.net.Uri

internal class DownloadFileErrorUriLog(private val viewModel: FilesViewModel, private val fileUri: Uri) : () -> String {
    override fun invoke(): String {
        return "File download error for ${viewModel.medicalRecordToDownload?.medicalRecordId} with $fileUri"
    }
}
