/*
 * Embeds the toString of the Retrofit Response<ClientData> when invoked; the body and error body
 * are never read.
 */
package com.zallatra.rest.android.api

import com.zallatra.rest.android.model.ClientData
import retrofit2.Response

internal class GetClientDataErrorResponse(private val response: Response<ClientData>) : Function0<String> {
    override fun invoke(): String = "There is an error of type ${response}"
}
