/*
 * Retrofit service with one GET that requests a voice access token, sending identity and from as
 * query parameters.
 */
package com.zallatra.rest.android.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TwilioApi {

    @GET("api/v1/voice/accessToken")
    fun registerToken(
        @Query("identity") callerId: String,
        @Query("from") from: String
    ):  Call<JsonObject>
}
