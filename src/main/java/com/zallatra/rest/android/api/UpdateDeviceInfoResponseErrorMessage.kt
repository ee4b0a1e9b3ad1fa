/*
 * Holds a Retrofit response and puts its string form into an error sentence, so the body is never
 * read here.
 */
package com.zallatra.rest.android.api

import okhttp3.ResponseBody

import retrofit2.Response

internal class UpdateDeviceInfoResponseErrorMessage(
    private val response: Response<ResponseBody>
) : () -> String {
    override fun invoke(): String {
        return "There is an error of type $response"
    }
}
