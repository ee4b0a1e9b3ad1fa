/*
 * Assembles the app's REST clients for tests by calling the DI modules' provider methods by hand.
 * Both clients share one OkHttp client and one interceptor. The interceptor sends HTTP Basic
 * credentials for a fixed member email and the given password, so a wrong password makes every
 * authenticated call fail.
 */
package com.zallatra.remote

import android.util.Base64
import com.brabenex.BuildConfig
import com.zallatra.rest.android.api.DXRestClient
import com.zallatra.rest.android.api.TwinRestClient
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor
import com.zallatra.rest.android.di.RestModule
import com.zallatra.rest.android.di.SerializationModule
import com.zallatra.rest.android.model.ApiConfiguration
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * The REST clients as RestModule and SerializationModule build them, pointed at stubs/backend
 * (BuildConfig.SERVER_URL), signed in as the seeded member asha with the given password; the IP
 * service is at ipCheckUrl.
 */
class TestRestClients(password: String = "twin-demo-1", ipCheckUrl: String = BuildConfig.SERVER_URL) {
    private val url = BuildConfig.SERVER_URL
    /**
     * Every URL passed here is the server's own except the third, which is ipCheckUrl.
     */
    private val configuration = ApiConfiguration(url, url, ipCheckUrl, "chat", "", "", url, url, url, "")
    private val interceptor = TwinApiInterceptor().apply {
        // NO_WRAP keeps the Base64 text free of the line break that Android's default flags add,
        // which would otherwise end up inside the header value.
        setAuthHeader("Basic " + Base64.encodeToString("asha@member.test:$password".toByteArray(), Base64.NO_WRAP))
    }
    private val module = RestModule()
    private val okHttp = OkHttpClient.Builder().addInterceptor(interceptor).build()
    private val converters = SerializationModule().let {
        setOf(it.converterFactory(it.gsonConverterFactory(it.gson(it.provideDateDeserializer()))))
    }

    val twin: TwinRestClient = module.provideTwinRestClient(
        RuntimeEnvironment.getApplication(), module.provideTwinAppApi(configuration, okHttp, converters), configuration, interceptor
    )

    val dx: DXRestClient =
        module.provideDXClient(module.provideDXApi(configuration, okHttp, converters), configuration, interceptor)
}
