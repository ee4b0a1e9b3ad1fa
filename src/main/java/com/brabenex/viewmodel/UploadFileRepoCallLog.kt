/*
 * Builds a message naming the file and the view model's selected medical category, which is read
 * at invoke time.
 */
package com.brabenex.viewmodel

import java.io.File

class UploadFileRepoCallLog(private val memberFile: File, private val viewModel: FilesViewModel) : Function0<String> {
    override fun invoke(): String {
        return "repo uploadFileAsync is called ${memberFile.name} of ${
        viewModel.selectedMedicalCategory}"
    }
}
