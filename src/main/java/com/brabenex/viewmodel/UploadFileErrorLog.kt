/*
 * Builds an upload failure message from the Retrofit response's HTTP status message.
 */
package com.brabenex.viewmodel

import retrofit2.Response

class UploadFileErrorLog(private val fileUploadResponse: Response<String>) : Function0<String> {
    override fun invoke(): String {
        return "file upload was failed ${fileUploadResponse.message()}"
    }
}
