/*
 * Describes a push token update response by its success flag and its error body text.
 */
package com.zallatra.rest.android.api

import okhttp3.ResponseBody

import retrofit2.Response

internal class UpdatePushTokenResponseMessage(
    private val response: Response<ResponseBody>
) : () -> String {
    override fun invoke(): String {
        // string() reads the error body to its end and closes it, so it can be read only once, and
        // a missing error body, as on success, prints as null.
        return "update fcm token, successful: ${response.isSuccessful}, error msg: ${response.errorBody()?.string()}"
    }
}
