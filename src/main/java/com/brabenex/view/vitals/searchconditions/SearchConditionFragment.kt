/*
 * Bottom sheet that lists conditions of the type given in its navigation arguments and filters
 * them as the user types. The injected SearchConditionViewModel holds the list, the search text
 * and two flags. The fragment observes these values: when conditionUpated turns true it refills
 * the adapter with the full list. Each new search text gives the filtered list, and when
 * closeFragment turns true the sheet dismisses itself.
 */
package com.brabenex.view.vitals.searchconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.brabenex.R
import com.brabenex.databinding.SearchConditionsFragmentBinding
import com.brabenex.view.subfragments.BaseBottomSheet
import com.brabenex.view.vitals.searchconditions.adapter.SearchConditionsAdapter
import javax.inject.Inject

class SearchConditionFragment : BaseBottomSheet() {

    private lateinit var binding: SearchConditionsFragmentBinding
    private lateinit var rootView: View

    @Inject
    lateinit var viewModel: SearchConditionViewModel

    val args: SearchConditionFragmentArgs by navArgs()

    private lateinit var adapter: SearchConditionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.search_conditions_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        viewModel.conditionType = args.type
        viewModel.fetchConditions()

        viewModel.conditionUpated.observe(this, Observer {
            if (it)
                updateDisordersAdapter()
        })

        viewModel.searchText.observe(this, Observer {
            // LiveData delivers only once the view reaches STARTED, after onViewCreated returns,
            // so the lateinit adapter assigned below is set by then.
            adapter.updateFileList(viewModel.getSearchedList(it))
            adapter.notifyDataSetChanged()
        })

        viewModel.closeFragment.observe(this, Observer {
            if (it)
                dismiss()
        })

        adapter = SearchConditionsAdapter()
        binding.rvConditions.adapter = adapter
        // Shows whatever conditions already holds; later loads arrive through conditionUpated.
        updateDisordersAdapter()
    }

    /**
     * Replaces the adapter's whole list and redraws every row.
     */
    private fun updateDisordersAdapter() {
        adapter.updateFileList(viewModel.conditions)
        adapter.notifyDataSetChanged()
    }
}
