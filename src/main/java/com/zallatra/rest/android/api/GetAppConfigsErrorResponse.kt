/*
 * Embeds the Retrofit response's toString when invoked: the status line and url, not the error
 * body.
 */
package com.zallatra.rest.android.api

import com.zallatra.rest.android.model.AppRemoteConfig
import retrofit2.Response

internal class GetAppConfigsErrorResponse(private val response: Response<AppRemoteConfig>) : Function0<String> {
    override fun invoke(): String = "There is an error of type ${response}"
}
