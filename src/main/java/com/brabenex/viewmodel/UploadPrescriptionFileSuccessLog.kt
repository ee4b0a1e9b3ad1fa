/*
 * Builds a prescription upload success message naming the uploaded file.
 */
package com.brabenex.viewmodel

import java.io.File

class UploadPrescriptionFileSuccessLog(private val memberFile: File) : Function0<String> {
    override fun invoke(): String {
        return "file upload was successful ${memberFile.name}"
    }
}
