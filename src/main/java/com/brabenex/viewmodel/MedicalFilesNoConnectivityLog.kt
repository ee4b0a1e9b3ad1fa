/*
 * Embeds a NoConnectivityException through its string form, using the same wording as
 * MedicalFilesExceptionLog, so the prefix alone does not tell the two messages apart.
 */
package com.brabenex.viewmodel

import com.brabenex.network.NoConnectivityException

internal class MedicalFilesNoConnectivityLog(private val noConnectivityMessage: NoConnectivityException) : () -> String {
    override fun invoke(): String {
        return "medical files response exception $noConnectivityMessage"
    }
}
