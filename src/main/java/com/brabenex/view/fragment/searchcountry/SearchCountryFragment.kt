/*
 * A bottom sheet that lists countries, filters them by search text and reports the picked one.
 * onCreateView inflates the binding, then onViewCreated links the view model, subscribes to its
 * LiveData and creates the adapter. A row tap goes to viewModel.onCountrySelected. The resulting
 * countrySelcetd value is handed to countryClick, and then the sheet closes.
 */
package com.brabenex.view.fragment.searchcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zallatra.domain.address.model.CountryData
import com.brabenex.R
import com.brabenex.databinding.SearchCountryFragmentBinding
import com.brabenex.view.fragment.address.AddressCardFragment
import com.brabenex.view.subfragments.BaseBottomSheet
import javax.inject.Inject

class SearchCountryFragment() : BaseBottomSheet() {
    // A sheet that the system makes again tells the address card that holds it.
    var countryClick: (CountryData) -> Unit = { (parentFragment as AddressCardFragment).viewModel.onCountrySelected(it) }

    /**
     * Used when the host supplies its own handler. A sheet rebuilt by the system goes through the
     * no-argument constructor and keeps the default handler above.
     */
    constructor(countryClick: (CountryData) -> Unit) : this() {
        this.countryClick = countryClick
    }

    private lateinit var binding: SearchCountryFragmentBinding
    private lateinit var adapter: SearchCountryAdapter

    @Inject
    lateinit var viewModel: SearchCountryViewModel
    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.search_country_fragment, container,
            false
        )
        // Lets LiveData read by the layout's bindings refresh only while the view is alive.
        binding.lifecycleOwner = this.viewLifecycleOwner
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // These observers are registered before adapter is assigned below. The fragment is not yet
        // started here, so no value reaches them before adapter exists.
        viewModel.countryList.observe(this, Observer(::updateCountryListAdapter))
        viewModel.searchText.observe(this, Observer {
            // A change of search text replaces the shown list with the view model's filtered
            // result, not with countryList.
            adapter.updateFileList(viewModel.getSearchedList(it))
            adapter.notifyDataSetChanged()
        })
        viewModel.countrySelcetd.observe(this, Observer { data ->
            countryClick.invoke(data)
            // The sheet closes after each reported selection, so one opening yields one pick.
            dismiss()
        })
        viewModel.errorMessage.observe(this,  Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        adapter = SearchCountryAdapter(requireContext())
        adapter.countryClick = {
            viewModel.onCountrySelected(it)
        }
        binding.rvCountry.adapter = adapter
        // Fills the list from any value countryList already holds, without waiting for the
        // observer.
        updateCountryListAdapter(viewModel.countryList.value)
    }

    private fun updateCountryListAdapter(list: List<CountryData>?) {
        // A null value means no list yet, and the adapter is left as it is.
        list?.let {
            adapter.updateFileList(it)
            adapter.notifyDataSetChanged()
        }

    }

}
