/*
 * Shows recipes in a two-column grid, loading them from the local database through the view model
 * and fetching them from the network when the stored list is empty. Stored rows are pushed into
 * recipieList, whose observer stores them, filters them and hands filteredRecipeList to the
 * adapter with a count label. Cuisine filters arrive from the selection sheet callback or from the
 * preferred-cuisine flow on each resume, and both paths run through onRecipeFiltersChanged.
 */
package com.brabenex.view.recipe.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.zallatra.domain.food.model.RecipeFilter
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ViewallRecipeActivityBinding
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.search.SelectedRecipeFiltersCallback
import com.brabenex.search.fragment.CuisineSelectionFragment
import com.brabenex.view.recipe.adapter.RecipeListAdapter
import com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ViewAllRecipeActivity : BaseActivity(), SelectedRecipeFiltersCallback {

    val tag: String
        get() = "ViewAllRecipeActivity"

    private lateinit var recipieObserver: Observer<List<ListRecipeData>>
    private lateinit var recipeListDbObserver: Observer<List<ListRecipeData>>
    private lateinit var errorMessageObserver: Observer<String>

    private var recipeAdapter: RecipeListAdapter? = null
    lateinit var binding: ViewallRecipeActivityBinding

    @Inject
    lateinit var viewModel: ViewAllRecipieViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.viewall_recipe_activity)
        binding.viewModel = viewModel

        eventTracker.trackTime("all_recipes_loading")
        viewModel.getRecipesFromDb()
        setRecipeAdapter()
        // Must run before the observe calls below, since those read the lateinit observer fields
        // and would throw if they were still unset.
        initialiseObservers()

        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.recipieList.observe(this, recipieObserver)

        viewModel.recipiesDbList.observe(this, recipeListDbObserver)

        binding.backImgMenu.setOnClickListener {
            onBackPressed()
        }

        binding.recipeCuisineFilter.setOnClickListener {
            viewModel.trackRecipeFilterChipClicked()
            CuisineSelectionFragment.show(
                supportFragmentManager,
                viewModel.getCurrentFilterValues(),
                "Recipe View All Page"
            )
        }
    }

    private fun setRecipeAdapter() {
        // A pool size of zero for view type 0 stops rows of that type from being recycled, so each
        // one is inflated afresh.
        binding.recipeListRv.recycledViewPool.setMaxRecycledViews(0, 0)
        recipeAdapter = RecipeListAdapter(viewModel.recipeList, this, "ViewAll")

        binding.recipeListRv.apply {
            layoutManager = GridLayoutManager(this@ViewAllRecipeActivity, 2)
            itemAnimator = DefaultItemAnimator()
            adapter = recipeAdapter
        }
    }

    /** Creates the observers for error messages, the recipe list and the recipes stored in the DB */
    private fun initialiseObservers() {

        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }
        recipieObserver = Observer {
            viewModel.updateList(it)
            viewModel.filterRecipes()
            updateRecipeList()

            // Uses the same key as the trackTime call in onCreate, pairing the two.
            eventTracker.trackEvent("all_recipes_loading")
        }
        recipeListDbObserver = Observer {
            // A null or empty stored list triggers a network fetch; otherwise the rows are copied
            // into recipieList, which fires recipieObserver.
            if (it.isNullOrEmpty()) {
                //API fetching if not in DB
                viewModel.getRecipies()
            } else {
                viewModel.recipieList.value = it
            }
        }
    }

    private fun updateRecipeList(){
        val list = viewModel.filteredRecipeList
        recipeAdapter?.updateList(list)
        // For example, 12 filtered recipes show "12 Delicious recipes".
        binding.tvRecipeCount.text = "${list.size} Delicious recipes"
    }

    override fun onRecipeFiltersChanged(selectedFilters: List<RecipeFilter>) {
        // Filters must be applied before filterRecipes runs, or the list would be filtered with
        // the old selection.
        viewModel.applyRecipeFilters(selectedFilters)
        binding.recipeCuisineFilter.text = viewModel.getCuisineFilterText()
        viewModel.filterRecipes()
        updateRecipeList()
    }

    override fun onResume() {
        super.onResume()

        // Each resume launches a new collection, and every emitted list re-applies the filters and
        // refreshes the grid.
        lifecycleScope.launch {
            binding.recipeCuisineFilterProgress.isVisible = true
            val cuisineData = viewModel.fetchPreferredCuisines()

            cuisineData.collect { list ->
                onRecipeFiltersChanged(list)
                // The spinner is hidden only once the flow emits, so it stays visible if nothing
                // is emitted.
                binding.recipeCuisineFilterProgress.isVisible = false
            }
        }
    }
   }
