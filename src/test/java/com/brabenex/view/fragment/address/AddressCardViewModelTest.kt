package com.brabenex.view.fragment.address

import android.app.Application
import android.os.Looper
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.address.model.AddressCardNavigation
import com.zallatra.domain.address.GetAddressDetails
import com.zallatra.domain.address.UpdateAddressCardDetails
import com.zallatra.domain.address.ValidateAddress
import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.remote.TestRestClients
import com.zallatra.remote.repositories.RemoteAddressCardRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The address card against stubs/backend: the member's address loads, next stays off until every
 * field and a country from the search are filled, and next saves the address and closes the card.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class AddressCardViewModelTest {

    private val repository = RemoteAddressCardRepository(TestRestClients().twin, DefaultContextFacade())

    /** Runs the main looper until [done] holds: the use cases answer from the server's thread. */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun nextWaitsForTheCountryThenSavesTheAddressAndCloses() {
        // the card edits the address the server holds
        runBlocking {
            repository.updateAddressDetails(AddressCardData(line1 = "1 Old Road", lines = "1 Old Road", city = "Austin",
                state = "TX", postalCode = "73301", country = "US", countryDisplay = "United States"))
        }
        val viewModel = AddressCardViewModel(GetAddressDetails(repository), UpdateAddressCardDetails(repository), ValidateAddress())

        viewModel.getMemberAddressDetails()
        awaitMain { viewModel.showShimmer.value == false }
        val address = viewModel.addressCardData.value!!
        assertEquals("1 Old Road", address.line1)
        address.line1 = "7 Hill Street"
        address.line2 = "Unit 2"
        address.city = "Mysuru"
        address.state = "KA"
        address.postalCode = "570001"
        address.country = null
        address.countryDisplay = null
        viewModel.addAddressLines()
        assertEquals("7 Hill Street Unit 2", address.lines)

        viewModel.checkSubmitButton()
        awaitMain { viewModel.enableContinue.value != null }
        assertEquals(false, viewModel.enableContinue.value)

        viewModel.onCountrySelected(CountryData("IN", "India"))
        viewModel.checkSubmitButton()
        awaitMain { viewModel.enableContinue.value == true }

        var closed = false
        viewModel.navigation.observeForever { event ->
            event.consume { closed = it == AddressCardNavigation.FinishClick }
        }
        viewModel.onNextClicked()
        awaitMain { closed }

        val saved = runBlocking { repository.getAddressDetails() } as Outcome.Success
        assertEquals("7 Hill Street Unit 2", saved.value.lines)
        assertEquals("IN", saved.value.country)
        assertTrue(viewModel.errorMessage.value.isNullOrEmpty())
    }
}
