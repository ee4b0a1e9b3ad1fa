package com.zallatra.remote

import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.brabenex.BuildConfig
import com.brabenex.TwinTestRunner
import com.zallatra.domain.address.exception.AddressCardFailure
import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.remote.repositories.RemoteAddressCardRepository
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor
import com.zallatra.rest.android.di.RestModule
import com.zallatra.rest.android.di.SerializationModule
import com.zallatra.rest.android.model.ApiConfiguration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith

/**
 * The address repository against stubs/backend, through the REST client as RestModule builds it.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class RemoteAddressCardRepositoryTest {

    private fun repository(password: String): RemoteAddressCardRepository {
        val url = BuildConfig.SERVER_URL
        val configuration = ApiConfiguration(url, url, url, "chat", "", "", url, url, url, "")
        val interceptor = TwinApiInterceptor().apply {
            setAuthHeader("Basic " + Base64.encodeToString("asha@member.test:$password".toByteArray(), Base64.NO_WRAP))
        }
        val serialization = SerializationModule()
        val converter = serialization.converterFactory(
            serialization.gsonConverterFactory(serialization.gson(serialization.provideDateDeserializer()))
        )
        val module = RestModule()
        val api = module.provideTwinAppApi(configuration, OkHttpClient.Builder().addInterceptor(interceptor).build(), setOf(converter))
        val client = module.provideTwinRestClient(RuntimeEnvironment.getApplication(), api, configuration, interceptor)
        return RemoteAddressCardRepository(client, DefaultContextFacade())
    }

    @Test
    fun savedAddressIsReadBackAndCountriesComeFromTheServer() = runBlocking {
        val repository = repository("twin-demo-1")
        val address = AddressCardData(line1 = "12 Lake Road", line2 = "Flat 3", lines = "12 Lake Road Flat 3",
            city = "Pune", state = "MH", postalCode = "411001", country = "IN", countryDisplay = "India")

        assertEquals(Outcome.Success(true), repository.updateAddressDetails(address))
        val saved = repository.getAddressDetails() as Outcome.Success
        assertEquals(address.copy(id = saved.value.id), saved.value)

        val countries = (repository.getCountryList() as Outcome.Success).value
        assertTrue(countries.any { it.id == "IN" && it.display == "India" })
    }

    @Test
    fun serverRefusalBecomesAnAddressFailureWithTheServerMessage() = runBlocking {
        val outcome = repository("wrong-password").getAddressDetails() as Outcome.Error

        assertEquals("Wrong password", outcome.message)
        assertTrue(outcome.cause is AddressCardFailure.GeneralAddressCardFailure)
    }
}
