/*
 * Shows a bottom sheet where the user picks cuisine filters for recipe search. The companion's
 * show call packs the preselected filters and a page source into arguments. On view creation, the
 * page source goes to the view model, which then loads the options. Loaded lists flow through the
 * recipeFilterList observer into the filter adapter, while the loading flag toggles a row above
 * it. Apply hands the adapter's selection to both the view model and the nearest callback, then
 * closes the sheet.
 */
package com.brabenex.search.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabenex.R
import com.brabenex.base.BaseBottomSheetFragment
import com.brabenex.databinding.CuisineSelectionFragmentBinding
import com.brabenex.search.SelectedRecipeFiltersCallback
import com.brabenex.search.adapter.RecipeFilterSelectionAdapter
import com.brabenex.search.viewmodel.CuisineSelectionViewModel

class CuisineSelectionFragment : BaseBottomSheetFragment<CuisineSelectionFragmentBinding, CuisineSelectionViewModel>() {
    override val viewModelClass = CuisineSelectionViewModel::class
    override val layoutId: Int = R.layout.cuisine_selection_fragment

    /**
     * Both adapters are assigned only in initView, and the observers set up in init use them, so
     * they must exist before either LiveData delivers a value.
     */
    private lateinit var filterAdapter: RecipeFilterSelectionAdapter
    private lateinit var loadingAdapter: LoadingAdapter

    // Nearest ancestor fragment implementing the callback, else the activity, else the application
    private val callback: SelectedRecipeFiltersCallback?
        get() {
            var parent = parentFragment
            while (parent != null) {
                if (parent is SelectedRecipeFiltersCallback) return parent
                parent = parent.parentFragment
            }
            return activity as? SelectedRecipeFiltersCallback
                ?: activity?.application as? SelectedRecipeFiltersCallback
        }

    override fun initView(savedInstanceState: Bundle?) {
        binding.cuisineList.run {
            layoutManager = LinearLayoutManager(requireContext())
            // ConcatAdapter shows the loading adapter's rows before the filter rows in one
            // scrolling list.
            adapter = ConcatAdapter(
                LoadingAdapter().also { loadingAdapter = it },
                RecipeFilterSelectionAdapter().also { filterAdapter = it }
            )
        }
        binding.applyFilterButton.setOnClickListener {
            viewModel.applyButtonClicked(filterAdapter.selectedFilters)
            // When no ancestor fragment, activity or application implements the callback, only the
            // view model hears about the selection.
            callback?.onRecipeFiltersChanged(filterAdapter.selectedFilters)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadCuisineSelections so the load sees it; a missing argument gives an empty
        // string.
        viewModel.pageSource = requireArguments().getString(PAGE_SOURCE_ARG, "")
        viewModel.loadCuisineSelections()
    }

    override fun init(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        viewModel.loading.observe(this@CuisineSelectionFragment) { showLoading ->
            loadingAdapter.toggleVisibility(showLoading)
        }
        viewModel.recipeFilterList.observe(this@CuisineSelectionFragment) { filterList ->
            val selectedFilters = filterAdapter.selectedFilters
            // The current selections are read before submitList replaces the list; getStringArray
            // returns null if the key is absent.
            viewModel.updateAdapterList(selectedFilters, filterList, requireArguments().getStringArray(SELECTED_FILTERS_ARG))
            filterAdapter.submitList(filterList)
        }
    }

    companion object {
        private const val TAG = "RecipeCuisineSelection"
        private const val SELECTED_FILTERS_ARG = "SELECTED_FILTERS_ARG"
        private const val PAGE_SOURCE_ARG = "PAGE_SOURCE_ARG"
        fun show(fm: FragmentManager, selectedFilters: List<String>, pageSource: String) {
            CuisineSelectionFragment().apply {
                arguments = bundleOf(
                    SELECTED_FILTERS_ARG to selectedFilters.toTypedArray(),
                    PAGE_SOURCE_ARG to pageSource
                )
            }.show(fm, TAG)
        }
    }
}
