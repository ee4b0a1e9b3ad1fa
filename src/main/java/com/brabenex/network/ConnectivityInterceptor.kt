/*
 * Stops OkHttp calls early when the device reports no connection; otherwise the request passes on
 * unchanged.
 */
package com.brabenex.network

import android.content.Context
import com.brabenex.util.NetworkConnectionUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for checking network connectivity
 */
class ConnectivityInterceptor(var mContext: Context?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The exception aborts the call here, so no later interceptor or network request runs.
        return if (!NetworkConnectionUtil.isNetworkAvailable(mContext)) {
            throw NoConnectivityException()
        } else {
            val builder = chain.request().newBuilder()
            chain.proceed(builder.build())
        }
    }
}
