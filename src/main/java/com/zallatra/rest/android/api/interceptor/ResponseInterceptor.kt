/*
 * Passes each request on, then logs one pipe-separated line of method, resource, latency in
 * milliseconds and a trailing 0, and returns the response unchanged.
 */
package com.zallatra.rest.android.api.interceptor

import com.zallatra.logging.TwinLogger

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor @Inject constructor() : Interceptor {
    companion object {
        const val FEATURE_TAG = "featureTag"
        const val PERF = "perf"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The text after the host is split on "api", so a path of /api/users?id=1 gives the parts
        // "/" and "/users?id=1", and only the second part is used.
        val urlParts = response.request.url.toString().substringAfter(response.request.url.host).split("api")
        var message = ""
        val type = response.request.method
        val latency = response.receivedResponseAtMillis - response.sentRequestAtMillis
        if (urlParts.isNotEmpty() && urlParts.size > 1) {
            val resource = "/api" + urlParts[1].replace("?", "|")
            // Given the query id=1 and a latency of 120, the '?' becomes '|' and the line is
            // GET|/api/users|id=1|120|0. Without a query, an extra '|' keeps the same field count:
            // GET|/api/users||120|0.
            message = "$type|${
                if (response.request.url.queryParameterNames.isEmpty()) "$resource|" else resource
            }|$latency|0"
        } else {
            // When the URL has no "api" segment, the full URL is logged instead.
            message = "$type|${response.request.url}|$latency|0"
        }
        TwinLogger.properties(mapOf(FEATURE_TAG to PERF))
        TwinLogger.i { message }

        return response
    }
}
