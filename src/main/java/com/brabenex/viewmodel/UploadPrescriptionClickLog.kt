/*
 * Supplies a fixed message recording a click on upload prescription.
 */
package com.brabenex.viewmodel

class UploadPrescriptionClickLog : Function0<String> {
    override fun invoke(): String {
        return "Upload prescription clicked"
    }
}
