/*
 * Exposes Retrofit service interfaces and the singleton clients that wrap them, and pulls in the
 * serialization and OkHttp modules. Each API is created by a Retrofit instance that pairs a base
 * URL from ApiConfiguration with a qualified OkHttp client and every Converter.Factory in the
 * multibound set. TwinAppApi and DXApi share the @TwinRestApi client and its interceptor chain,
 * while TwilioApi uses the Twilio client.
 */
package com.zallatra.rest.android.di

import android.content.Context
import com.zallatra.rest.android.api.DXApi
import com.zallatra.rest.android.api.DXRestClient
import com.zallatra.rest.android.api.TwilioApi
import com.zallatra.rest.android.api.TwilioRestClient
import com.zallatra.rest.android.api.TwinAppApi
import com.zallatra.rest.android.api.TwinRestClient
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor
import com.zallatra.rest.android.model.ApiConfiguration
import com.zallatra.rest.android.model.LogConfig
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Including these modules lets a component that installs RestModule resolve the Gson, converter
 * and OkHttp bindings without listing them separately.
 */
@Module(
    includes = [SerializationModule::class, OkHttpModule::class]
)
class RestModule {

    @Provides
    @Reusable
    @JvmName("provideTwinAppApi\$rest_release")
    internal fun provideTwinAppApi(
        configuration : ApiConfiguration,
        @TwinRestApi okHttpClient: OkHttpClient,
        converterFactories: Set<@JvmSuppressWildcards Converter.Factory>
    ): TwinAppApi {
        // Retrofit rejects a base URL whose path does not end in '/', so restApiUrl must end that
        // way if it has a path.
        val retrofit = Retrofit.Builder()
            .baseUrl(configuration.restApiUrl)
            .client(okHttpClient)
            .apply {
                // Retrofit asks converter factories in the order they were added, and the first
                // one that returns a converter handles the type.
                converterFactories.forEach(::addConverterFactory)
            }
            .build()

        return retrofit.create(TwinAppApi::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideTwilioApi\$rest_release")
    internal fun provideTwilioApi(
        configuration: ApiConfiguration,
        @TwilioRestApi okHttpClient: OkHttpClient,
        converterFactories: Set<@JvmSuppressWildcards Converter.Factory>
    ): TwilioApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(configuration.twilioUrl)
            .client(okHttpClient)
            .apply {
                converterFactories.forEach(::addConverterFactory)
            }
            .build()

        return retrofit.create(TwilioApi::class.java)
    }

    /**
     * DX calls run through the Twin interceptor chain but against dxUrl.
     */
    @Provides
    @Reusable
    @JvmName("provideDXApi\$rest_release")
    internal fun provideDXApi(
        configuration: ApiConfiguration,
        @TwinRestApi okHttpClient: OkHttpClient,
        converterFactories: Set<@JvmSuppressWildcards Converter.Factory>
    ): DXApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(configuration.dxUrl)
            .client(okHttpClient)
            .apply {
                converterFactories.forEach(::addConverterFactory)
            }
            .build()

        return retrofit.create(DXApi::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideTwinRestClient\$rest_release")
    internal fun provideTwinRestClient(
        context: Context,
        twinApi: TwinAppApi,
        configuration: ApiConfiguration,
        twinApiInterceptor: TwinApiInterceptor
    ): TwinRestClient {
        // The TwinApiInterceptor passed here is the singleton that also sits in the @TwinRestApi
        // client's chain.
        return TwinRestClient(
            context,
            twinApi,
            configuration.restApiUrl,
            configuration.ipCheckUrl,
            LogConfig(configuration.logApiKey, configuration.usLogApiKey),
            twinApiInterceptor
        )
    }

    @Provides
    @Singleton
    @JvmName("provideTwilioClient\$rest_release")
    internal fun provideTwilioClient(twilioApi: TwilioApi): TwilioRestClient {
        return TwilioRestClient(twilioApi)
    }

    @Provides
    @Singleton
    @JvmName("provideDXClient\$rest_release")
    internal fun provideDXClient(dxApi: DXApi, configuration: ApiConfiguration, twinApiInterceptor: TwinApiInterceptor): DXRestClient {
        return DXRestClient(dxApi, configuration.dxUrl, twinApiInterceptor)
    }
}
