/*
 * Pairs the clicked Int with selectedMedicalCategory, which is read from the view model when the
 * function is invoked.
 */
package com.brabenex.viewmodel

internal class FileCategoryItemClickSelectedLog(private val fileItem: Int, private val viewModel: FilesViewModel) : () -> String {
    override fun invoke(): String {
        return "category item was clicked with $fileItem and selected medical category of ${viewModel.selectedMedicalCategory}"
    }
}
