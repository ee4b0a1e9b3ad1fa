/*
 * Builds the country search view model over a repository that talks to the test REST client, then
 * waits for the country list to load. It checks that a search ranks names starting with the query
 * ahead of names that only contain it, ignoring case. Choosing a country where the service is not
 * offered leaves the selection empty and sets an error message, while choosing an offered one sets
 * the selection.
 */
package com.brabenex.view.fragment.searchcountry

import android.app.Application
import android.os.Looper
import com.brabenex.TwinTestRunner
import com.zallatra.domain.address.GetCountryList
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.remote.TestRestClients
import com.zallatra.remote.repositories.RemoteAddressCardRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The country search against the server's list: matches rank prefix first, whatever the case, and
 * only a country where Twin is offered can be chosen.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class SearchCountryViewModelTest {

    @Test
    fun searchRanksPrefixMatchesFirstAndOnlyOfferedCountriesAreChosen() {
        val repository = RemoteAddressCardRepository(TestRestClients().twin, DefaultContextFacade())
        val viewModel = SearchCountryViewModel(GetCountryList(repository))
        // The list loads over the network and is posted back to the main looper, so the loop idles
        // that looper and sleeps in real time for up to ten seconds. On timeout check fails with
        // the view model's error message.
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.countryList.value == null) {
            check(System.currentTimeMillis() < until) { "no country list: ${viewModel.errorMessage.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // "India" starts with "In"; "United Kingdom" only holds it
        assertEquals(listOf("IN", "GB"), viewModel.getSearchedList("In").map { it.id })

        // The selection stays null and the error message names the unavailable service.
        viewModel.onCountrySelected(CountryData("GB", "United Kingdom"))
        assertNull(viewModel.countrySelcetd.value)
        assertEquals("Twin services are not yet available in this country.", viewModel.errorMessage.value)

        viewModel.onCountrySelected(CountryData("IN", "India"))
        assertEquals("IN", viewModel.countrySelcetd.value!!.id)
    }
}
