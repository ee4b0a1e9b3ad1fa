/*
 * Adds a Basic Authorization header to each outgoing request when a token is available, and
 * otherwise sends the request unchanged. The token lookup runs inside runBlocking, which blocks
 * the OkHttp call thread until it returns.
 */
package com.zallatra.rest.android.api.interceptor

import com.zallatra.domain.user.GetAuthorizationToken
import com.zallatra.domain.base.invoke

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor @Inject constructor(
    private val getAuthorizationToken: GetAuthorizationToken
) : Interceptor {
    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
        private const val AUTHORIZATION_HEADER_VALUE = "Basic %s"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking {
            val requestBuilder = chain.request().newBuilder()
            // A null token skips the header. A token abc becomes the value "Basic abc", and
            // header() replaces any Authorization value already on the request.
            getAuthorizationToken()?.let { token ->
                requestBuilder.header(
                    AUTHORIZATION_HEADER_KEY,
                    String.format(AUTHORIZATION_HEADER_VALUE, token)
                )
            }

            chain.proceed(requestBuilder.build())
        }
    }
}
