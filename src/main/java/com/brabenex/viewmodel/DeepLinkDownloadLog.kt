/*
 * Wraps a nullable list of records into a message; a null list prints as null and an empty list as
 * [].
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.MedicalRecord

internal class DeepLinkDownloadLog(private val medicalRecordToDownload: List<MedicalRecord>?) : () -> String {
    override fun invoke(): String {
        return "Since user came with a deep linking $medicalRecordToDownload we will start downloading the file"
    }
}
