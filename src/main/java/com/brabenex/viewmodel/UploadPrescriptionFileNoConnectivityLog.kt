/*
 * Builds a prescription upload failure message embedding the toString text of the
 * NoConnectivityException it holds.
 */
package com.brabenex.viewmodel

import com.brabenex.network.NoConnectivityException

class UploadPrescriptionFileNoConnectivityLog(private val noConnectivityMessage: NoConnectivityException) : Function0<String> {
    override fun invoke(): String {
        return "file upload was a failure with $noConnectivityMessage"
    }
}
