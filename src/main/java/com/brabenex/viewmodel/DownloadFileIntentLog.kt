/*
 * Builds a message with the record's displayFileName; a null record or a null name prints as null.
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.MedicalRecord

internal class DownloadFileIntentLog(private val medicalRecord: MedicalRecord?) : () -> String {
    override fun invoke(): String {
        return "Downloading file intent and checking for file write permission ${medicalRecord?.displayFileName}"
    }
}
