/*
 * Adds a JSON Content-Type header to each OkHttp request, plus a Basic Authorization header from
 * the saved key when preferences mark the user logged in.
 */
package com.brabenex.network

import com.brabenex.TwinApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthenticationInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response
        // Comparing with true treats a null flag as logged out; prefs must exist before any
        // request, or !! throws.
        response = if (TwinApplication.prefs!!.isLoggedin == true) {
            val authToken = "Basic " + TwinApplication.prefs?.authKey
            chain.proceed(
                chain.request().newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", authToken)
                    .build()
            )
        } else {
            chain.proceed(
                chain.request().newBuilder()
                    .header("Content-Type", "application/json")
                    .build()
            )
        }
        return response
    }
}
