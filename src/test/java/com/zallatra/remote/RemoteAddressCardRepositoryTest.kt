/*
 * Exercises the address repository end to end against the local test server. Each test builds a
 * fresh repository over TestRestClients, and the password it passes decides whether the server
 * accepts the member. One test saves an address, reads it back and checks the country list. The
 * other uses a wrong password and checks that the server's refusal comes back as an error outcome
 * whose cause is a general address failure.
 */
package com.zallatra.remote

import android.app.Application
import com.brabenex.TwinTestRunner
import com.zallatra.domain.address.exception.AddressCardFailure
import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.remote.repositories.RemoteAddressCardRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The address repository against stubs/backend, through the REST client as RestModule builds it.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class RemoteAddressCardRepositoryTest {

    private fun repository(password: String) =
        RemoteAddressCardRepository(TestRestClients(password).twin, DefaultContextFacade())

    @Test
    fun savedAddressIsReadBackAndCountriesComeFromTheServer() = runBlocking {
        val repository = repository("twin-demo-1")
        val address = AddressCardData(line1 = "12 Lake Road", line2 = "Flat 3", lines = "12 Lake Road Flat 3",
            city = "Pune", state = "MH", postalCode = "411001", country = "IN", countryDisplay = "India")

        assertEquals(Outcome.Success(true), repository.updateAddressDetails(address))
        val saved = repository.getAddressDetails() as Outcome.Success
        // Only the id is taken from what was read back; every other field must come through the
        // save and the read unchanged.
        assertEquals(address.copy(id = saved.value.id), saved.value)

        val countries = (repository.getCountryList() as Outcome.Success).value
        assertTrue(countries.any { it.id == "IN" && it.display == "India" })
    }

    @Test
    fun serverRefusalBecomesAnAddressFailureWithTheServerMessage() = runBlocking {
        val outcome = repository("wrong-password").getAddressDetails() as Outcome.Error

        // TwinBackend answers a wrong Basic password with status 401 and this text as both message
        // and errorMsg, and the repository keeps the text as the outcome's message.
        assertEquals("Wrong password", outcome.message)
        assertTrue(outcome.cause is AddressCardFailure.GeneralAddressCardFailure)
    }
}
