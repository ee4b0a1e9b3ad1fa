package com.zallatra.rest.android.api

import android.util.Log
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor
import java.io.IOException
import javax.inject.Inject

class DXRestClient @Inject constructor(
    private val dxApi: DXApi,
    private val dxUrl: String,
    private val twinApiInterceptor: TwinApiInterceptor,
) {

    /**
     * Gets the city of the pincode passed in
     *
     * @param pincode the pincode to get the city of
     */
    fun getCityByPincode(pincode: String): Outcome<String> {
        val call = dxApi.getPincodeDetails(pincode)
        // Retrofit sends nothing until execute(), so setting the interceptor after building the
        // call still comes before the request.
        twinApiInterceptor.setInterceptor(dxUrl)
        try {
            val  result = call.execute()
            // The error body can only be read once, so keep it for both the log and the error outcome
            val errorBody = result.errorBody()?.string()
            Log.d("DXRestClient", "result is successful: ${result.isSuccessful} message: ${result.message()
                ?.ifEmpty { errorBody } ?: errorBody} code: ${result.code()}")
            return if (result.isSuccessful) {
                var city: String
                val pincodeInfo = result.body()
                // An HTTP success can still carry isSuccess false. That case yields ServerError
                // with the 2xx code, e.g. ServerError(200).
                if (pincodeInfo!!.isSuccess()) {
                    city = pincodeInfo.results[0].city
                    Outcome.Success(city)
                } else {
                    Outcome.Error("Pincode is not serviceable", com.zallatra.domain.exception.Failure.ServerError(result.code()))
                }
            } else {
                // An empty status message falls back to the error body, e.g. message "" and body
                // "{}" gives "{}".
                Outcome.Error("${result.message()?.ifEmpty { errorBody } ?: errorBody}", Failure.ServerError(result.code()))
            }
        } catch (e: IOException) {
            // Only IOException becomes NetworkConnection; any other exception reaches the caller.
            Log.e("DXRestClient", "Exception executing request, ${e.message}")
            return Outcome.Error("Failed to get pincode details, ${e.message}", Failure.NetworkConnection())
        }
    }

}
