/*
 * Applies a fetched medical record list to FilesViewModel: it downloads the record matching the
 * pending linked report id, then takes the pair returned by the repository's parseCategoryPills,
 * storing its second part as the new trie and its first part as the category map, whose keys are
 * pushed to LiveData.
 */
package com.brabenex.viewmodel

import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.MedicalRecord
import kotlinx.coroutines.CoroutineScope

class MedicalRecordResponseHandler(private val medicalRecordList: MutableList<MedicalRecord>, private val viewModel: FilesViewModel) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    // medicalRecordId is compared as text, so a null linkedReportID matches no record.
    val linkedReportArray =
        medicalRecordList.filter { it.medicalRecordId.toString() == viewModel.linkedReportID }
    val filesCategoryData = viewModel.repository.parseCategoryPills(
        medicalRecordList,
        viewModel.medicalFilesMedicalRecordTrie
    )
    viewModel.medicalFilesMedicalRecordTrie = filesCategoryData.second
    if (linkedReportArray.isNotEmpty()) {
        TwinLogger.v {
            "Linked Report is present for this user , downloading it ${
            linkedReportArray[0]}"
        }
        // Only the first match is downloaded, and clearing the id stops later responses from
        // downloading it again.
        viewModel.downloadFileIntent(linkedReportArray[0])
        viewModel.linkedReportID = null
        TwinLogger.v { "Linked Report is not present for this user" }
    }
    // An empty result keeps the previously known categories
    filesCategoryData.first.takeIf { it.size > 0 }?.also {
        viewModel.filesCategoryList = it
        TwinLogger.v { "Files category populated ${viewModel.filesCategoryList.keys}" }
        viewModel.filesCategoryLiveData.value = viewModel.filesCategoryList.keys
    }
}
}
