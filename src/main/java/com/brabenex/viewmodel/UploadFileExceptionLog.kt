/*
 * Builds an upload failure message from the exception's toString text.
 */
package com.brabenex.viewmodel

class UploadFileExceptionLog(private val exception: Exception) : Function0<String> {
    override fun invoke(): String {
        return "file upload was failed $exception"
    }
}
