/*
 * Builds a log line with the call's success flag and the error body text, which prints as null
 * when there is no error body.
 */
package com.brabenex.network.repos

import okhttp3.ResponseBody
import retrofit2.Response

internal class PushTokenResponseLog(
    private val response: Response<ResponseBody>
) : () -> String {
    override fun invoke() = "update fcm token, successful: " + response.isSuccessful +
        ", error msg: " + response.errorBody()?.string()
}
