/*
 * Retrofit service with one GET that fetches details for a pincode, placed into the URL path.
 */
package com.zallatra.rest.android.api

import com.zallatra.domain.dx.models.pincode.PincodeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DXApi {

    @GET("/api/pincodes/{pincode}")
    fun getPincodeDetails(
        @Path("pincode") pincode: String
    ):  Call<PincodeResponse>

}
