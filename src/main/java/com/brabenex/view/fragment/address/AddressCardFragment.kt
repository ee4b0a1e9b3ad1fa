/*
 * Binds the address form to its view model and re-checks the submit button after each edit. Text
 * watchers on the two address lines also rebuild the combined lines first. Navigation events from
 * the view model finish the activity, open the country search sheet, or send the address. The
 * saved address is fetched only when the TYPE argument is true.
 */
package com.brabenex.view.fragment.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.AddressCardFragmentBinding
import com.brabenex.view.fragment.address.model.AddressCardNavigation
import com.brabenex.view.fragment.searchcountry.SearchCountryFragment
import javax.inject.Inject

/**
 * The member's postal address: loaded when the "TYPE" argument asks for it, edited in place and sent
 * with next; the country comes from the country search sheet.
 */
class AddressCardFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AddressCardViewModel

    /**
     * Set in onCreateView and used from onViewCreated on.
     */
    private lateinit var binding: AddressCardFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.address_card_fragment, container, false)
        // Needed for LiveData in the layout to update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The binding's own watchers write each field into the address first; these run after them.
        binding.executePendingBindings()
        // Both address lines go through onLinesChanged, so their combined value is rebuilt before
        // the check.
        binding.etlineOne.doAfterTextChanged { onLinesChanged() }
        binding.etlinetwo.doAfterTextChanged { onLinesChanged() }
        // These fields only re-check the button; their values reach the address through the
        // binding.
        listOf(binding.etCity, binding.etState, binding.etPincode, binding.tvCountry).forEach {
            it.doAfterTextChanged { viewModel.checkSubmitButton() }
        }

        // Each event is consumed once, so a re-delivered event does not repeat a finish or open a
        // second sheet.
        viewModel.navigation.observe(viewLifecycleOwner, Observer { event ->
            event?.consume { navigation ->
                TwinLogger.d { "address card: $navigation" }
                when (navigation) {
                    AddressCardNavigation.FinishClick -> requireActivity().finish()
                    AddressCardNavigation.CountryClicked ->
                        SearchCountryFragment { viewModel.onCountrySelected(it) }
                            .show(childFragmentManager, "SEARCH_COUNTRY")
                    // Submit is routed back to the view model as onNextClicked.
                    AddressCardNavigation.SubmitClick -> viewModel.onNextClicked()
                }
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // A false or missing TYPE skips the fetch, and the form keeps what the view model already
        // holds.
        if (arguments?.getBoolean("TYPE") == true) {
            viewModel.getMemberAddressDetails()
        }
    }

    private fun onLinesChanged() {
        // Lines are combined before the check, so the check sees the new lines.
        viewModel.addAddressLines()
        viewModel.checkSubmitButton()
    }
}
