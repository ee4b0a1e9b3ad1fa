/*
 * Builds a message with the display file name of the placeholder record added to the list while a
 * prescription uploads.
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.MedicalRecord

class UploadPrescriptionFileRecordAddedLog(private val medicalRecordUploading: MedicalRecord) : Function0<String> {
    override fun invoke(): String {
        return "A fake medical record to show uploading is added to the list ${
        medicalRecordUploading.displayFileName}"
    }
}
