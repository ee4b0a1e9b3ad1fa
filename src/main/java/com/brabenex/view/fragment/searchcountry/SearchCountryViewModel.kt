/*
 * Loads the country list once when the view model is built, showing the shimmer until a success or
 * error outcome arrives. On success the list is published with the ids in AVILABLE_COUNTRYS moved
 * to the front. Searching ranks prefix matches, then suffix matches, then substring matches.
 * Selecting a country publishes it only when its id is in AVILABLE_COUNTRYS and otherwise sets an
 * error message.
 */
package com.brabenex.view.fragment.searchcountry

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.address.GetCountryList
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchCountryViewModel @Inject constructor(private val getCountryList: GetCountryList) : BaseViewModel() {
    var searchText = MutableLiveData<String>()
    var countryList = MutableLiveData<MutableList<CountryData>>()
    var countrySelcetd = MutableLiveData<CountryData>()

    init {
        showShimmer.value = true
        launch {
            getCountryList(Unit).collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        TwinLogger.i { "Country list data shown" }
                        showShimmer.value = false
                        // The outcome value is copied into a mutable list because the helper
                        // removes and inserts items in place.
                        moveAvailableCountriesToTop(outcome.value.toMutableList())

                    }
                    is Outcome.Error -> {
                        TwinLogger.e { outcome.message }
                        errorMessage.value = outcome.message
                        showShimmer.value = false
                    }

                }
            }
        }
    }

    fun onCloseClicked() {
        searchText.value = ""
    }

    private fun moveAvailableCountriesToTop(countries: MutableList<CountryData>){
        // Filtering keeps the source order, so [FR, IN, US] becomes [IN, US, FR].
        var list = countries.filter { AVILABLE_COUNTRYS.contains(it.id) }.toMutableList()

        countries.removeAll { AVILABLE_COUNTRYS.contains(it.id) }
        countries.addAll(0,list)
        countryList.value = countries
    }


    fun getSearchedList(search: String): MutableList<CountryData> {
        val list = ArrayList<CountryData>()
        countryList.value?.let {
            // An empty search matches every country here, so the whole list comes back in order. A
            // null list gives an empty result.
            list.addAll(it.filter { it.display.startsWith(search, true) })
            list.addAll(it.filter { it.display.endsWith(search, true) })
            list.addAll(it.filter { it.display.contains(search, true) })
        }

        // distinctBy keeps the first occurrence, so a country that matches as a prefix keeps its
        // prefix rank.
        return list.distinctBy { it.id }.toMutableList()
    }

    fun onCountrySelected(countryData: CountryData) {
        if (AVILABLE_COUNTRYS.contains(countryData.id))
        countrySelcetd.value = countryData
        else
            errorMessage.value = "Twin services are not yet available in this country."
    }

    companion object {
        val AVILABLE_COUNTRYS = arrayListOf("US","IN")
    }

}
