/*
 * Redirects requests to a scheme and host set at runtime, and can attach an Authorization header
 * taken from a stored string. setInterceptor and setAuthHeader write mutable fields that intercept
 * reads on each call, so changes apply to the requests that follow.
 */
package com.zallatra.rest.android.api.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TwinApiInterceptor : Interceptor {

    private var scheme: String? = null
    private var host: String? = null
    private var authHeader: String? = null

    /**
     * Only the scheme and host are taken from url; its port and path are ignored. A null url
     * clears both fields, so requests keep their own destination, and a malformed url makes
     * toHttpUrl throw.
     */
    fun setInterceptor(url: String?) {
        url?.toHttpUrl()
            ?.apply {
                this@TwinApiInterceptor.scheme = this.scheme
                this@TwinApiInterceptor.host = this.host
            } ?: apply { // if we don't have now an scheme + host, we should clean them as well
                scheme = null
                host = null
            }
    }

    fun setAuthHeader(authHeader: String?) {
        this.authHeader = authHeader
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        // The fields are copied to locals so the null checks below allow smart casts.
        val scheme = this.scheme
        val host = this.host
        if (scheme != null && host != null) {
            // The request keeps its path, query and any non-default port; a default port is
            // recomputed for the new scheme.
            val newUrl = request.url.newBuilder()
                .scheme(scheme)
                .host(host)
                .build()
            // A null or empty authHeader leaves any existing Authorization header untouched, and a
            // non-empty one replaces it.
            request = if (authHeader.isNullOrEmpty()) {
                request.newBuilder()
                    .url(newUrl)
                    .build()
            } else {
                request.newBuilder()
                    .url(newUrl)
                    .header("Authorization", authHeader!!)
                    .build()
            }
        } else {
            // With no target host, the request is rebuilt only to add the header, carrying over
            // its method and body.
            if (!authHeader.isNullOrEmpty()) {
                val body = request.body
                request = request.newBuilder()
                    .method(request.method, body)
                    .header("Authorization", authHeader!!)
                    .build()
            }
        }

        return chain.proceed(request)
    }
}
