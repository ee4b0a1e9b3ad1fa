/*
 * Backs an address-editing screen: it loads the member's address into addressCardData, lets the
 * view edit it, re-checks it to set enableContinue, and saves it. Loading, saving and validation
 * each run in a coroutine started with launch, and their Outcome results drive showShimmer and
 * errorMessage. Edits change the held AddressCardData object in place and then reassign it. Saving
 * needs an address to be present, so getMemberAddressDetails normally runs first. Navigation
 * requests are wrapped with toEvent.
 */
package com.brabenex.view.fragment.address

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.address.GetAddressDetails
import com.zallatra.domain.address.UpdateAddressCardDetails
import com.zallatra.domain.address.ValidateAddress
import com.zallatra.domain.address.model.AddressCardData
import com.zallatra.domain.address.model.CountryData
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModel
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.fragment.address.model.AddressCardNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddressCardViewModel @Inject constructor(
    private val getAddress: GetAddressDetails,
    private val updateAddressCardDetails: UpdateAddressCardDetails,
    private val validateAddress: ValidateAddress
) : BaseViewModel() {

    val enableContinue = MutableLiveData<Boolean>()

    val navigation = MutableLiveData<Event<AddressCardNavigation>>()

    var addressCardData = MutableLiveData<AddressCardData>()

    fun getMemberAddressDetails() {
        TwinLogger.d { "Get member address details called" }
        // The shimmer is turned on before the flow starts, and both the Success and Error branches
        // turn it off again.
        showShimmer.value = true
        launch {
            // Every value the flow emits is handled, so if the flow emits more than once, the data
            // is replaced each time.
            getAddress(Unit).collect { outcome ->
                if (outcome is Outcome.Success) {
                    TwinLogger.i { "Get member address details successful, ID:${outcome.value.id}" }
                    showShimmer.value = false
                    addressCardData.value = outcome.value
                } else if (outcome is Outcome.Error) {
                    TwinLogger.e { "Get member address details failed, Message:${outcome.message}" }
                    errorMessage.value = outcome.message
                    showShimmer.value = false
                }
            }
        }
    }

    fun updateMemberAddressDetails() {
        TwinLogger.d { "Update member address" }
        // When no address is held, the method returns without showing the shimmer, saving or
        // navigating.
        if (addressCardData != null && addressCardData.value != null) {
            showShimmer.value = true
            launch {
                updateAddressCardDetails(addressCardData.value!!).collect { outcome ->
                    if (outcome is Outcome.Success) {
                        TwinLogger.i { "Update member address successful" }
                        showShimmer.value = false
                        // Success sends the same FinishClick event as the back button, so the
                        // screen closes after a save.
                        navigation.value = AddressCardNavigation.FinishClick.toEvent()
                    } else if (outcome is Outcome.Error) {
                        TwinLogger.i { "Update member address failed, Message:${outcome.message}" }
                        errorMessage.value = outcome.message
                        showShimmer.value = false
                    }
                }
            }
        }
    }

    fun addAddressLines() {
        addressCardData.value?.let {
            // For example, line1 "12 High St" and line2 "Flat 3" give "12 High St Flat 3"; an
            // empty line2 leaves a trailing space.
            it.lines = it.line1 + " " + it.line2
            // The same object is assigned back so that the LiveData notifies its observers of the
            // in-place change.
            addressCardData.value = it
        }
    }

    fun checkSubmitButton() {
        addressCardData.value?.let { address ->
            launch {
                // validateAddress gives a single Outcome rather than a flow: Success enables
                // continue and Error disables it.
                enableContinue.value = when (validateAddress(address)) {
                    is Outcome.Success -> true
                    is Outcome.Error -> false
                }
            }
        }
    }

    fun onNextClicked() {
        updateMemberAddressDetails()
    }

    fun onBackClicked() {
        navigation.value = AddressCardNavigation.FinishClick.toEvent()
    }

    fun onCountryClicked() {
        navigation.value = AddressCardNavigation.CountryClicked.toEvent()
    }

    fun onCountrySelected(countryData: CountryData) {
        addressCardData.value?.let {
            it.countryDisplay = countryData.display
            // The country id is stored for saving, while the display text is kept separately for
            // showing.
            it.country = countryData.id
            addressCardData.value = it
        }
    }
}
