/*
 * Builds the two OkHttp clients used by the REST layer. Each interceptor is contributed into a
 * qualified Dagger set. One set feeds the @TwinRestApi client and the other feeds the
 * @TwilioRestApi client, while both clients read the same @RestNetworkInterceptor set. The Twin
 * chain carries authorization, TwinApiInterceptor, logging and response handling, and the Twilio
 * chain carries only logging.
 */
package com.zallatra.rest.android.di

import com.zallatra.rest.android.api.interceptor.AuthorizationInterceptor
import com.zallatra.rest.android.api.interceptor.ResponseInterceptor
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal class OkHttpModule {

    /**
     * Unscoped, so each injection site gets its own instance. HttpLoggingInterceptor starts at its
     * default level, which logs nothing until a level is set on it.
     */
    @Provides
    @JvmName("loggingInterceptor\$rest_release")
    internal fun loggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    /**
     * Singleton, so the interceptor placed in the Twin chain is the same object that RestModule
     * hands to TwinRestClient and DXRestClient.
     */
    @Provides
    @Singleton
    @JvmName("twinApiInterceptor\$rest_release")
    internal fun twinApiInterceptor(): TwinApiInterceptor {
        return TwinApiInterceptor()
    }

    @Provides
    @IntoSet
    @RestRegularInterceptor
    @JvmName("tokenInterceptor\$rest_release")
    internal fun tokenInterceptor(authorizationInterceptor: AuthorizationInterceptor): Interceptor {
        return authorizationInterceptor
    }

    @Provides
    @IntoSet
    @RestRegularInterceptor
    @JvmName("apiInterceptor\$rest_release")
    internal fun apiInterceptor(apiInterceptor: TwinApiInterceptor): Interceptor {
        return apiInterceptor
    }

    @Provides
    @IntoSet
    @RestRegularInterceptor
    @JvmName("httpLoggingInterceptor\$rest_release")
    internal fun httpLoggingInterceptor(httpLoggingInterceptor: HttpLoggingInterceptor): Interceptor {
        return httpLoggingInterceptor
    }

    /**
     * Only binding in the Twilio set, so Twilio requests are logged but get no authorization or
     * response interceptor.
     */
    @Provides
    @IntoSet
    @TwilioRestInterceptor
    @JvmName("twilioHttpLogInterceptor\$rest_release")
    internal fun twilioHttpLogInterceptor(httpLoggingInterceptor: HttpLoggingInterceptor): Interceptor {
        return httpLoggingInterceptor
    }

    @Provides
    @IntoSet
    @RestRegularInterceptor
    @JvmName("responseInterceptor\$rest_release")
    internal fun responseInterceptor(responseInterceptor: ResponseInterceptor): Interceptor {
        return responseInterceptor
    }

    @Provides
    @TwinRestApi
    @JvmName("okHttp\$rest_release")
    internal fun okHttp(
        @RestRegularInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @RestNetworkInterceptor networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Application interceptors are added in the set's iteration order, and OkHttp calls
            // them in the order added.
            interceptors.forEach(::addInterceptor)
            // Network interceptors run after a connection is chosen, so they also see redirects
            // and retries.
            networkInterceptors.forEach(::addNetworkInterceptor)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            // Read and connect timeouts are both 30 seconds, and the write timeout keeps OkHttp's
            // default.
            connectTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @TwilioRestApi
    @JvmName("twilioOkHttp\$rest_release")
    internal fun twilioOkHttp(
        @TwilioRestInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @RestNetworkInterceptor networkInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            interceptors.forEach(::addInterceptor)
            networkInterceptors.forEach(::addNetworkInterceptor)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        }.build()
    }

    companion object {
        private const val READ_TIMEOUT: Long = 30
        private const val WRITE_TIMEOUT: Long = 30
    }
}
