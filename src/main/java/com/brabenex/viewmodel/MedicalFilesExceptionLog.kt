/*
 * Embeds the exception through its toString, so both its class name and its message appear.
 */
package com.brabenex.viewmodel

internal class MedicalFilesExceptionLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "medical files response exception $exception"
    }
}
