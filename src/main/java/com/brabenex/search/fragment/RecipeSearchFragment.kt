/*
 * Runs a recipe search screen: typing in the search field and picking cuisines feed
 * RecipeSearchViewModel. Its recipes, loading and no-results LiveData drive three adapters joined
 * in one list. Checking a food in the list is sent up to the nearest FoodSelectionCallback, and
 * the host sends the current selection back through onFoodSelectionChanged. The observers
 * registered in init use the lateinit adapters built by setupAdapter, so they would fail if a
 * value arrived before initView ran. On every resume the preferred cuisines are fetched again and
 * applied as filters.
 */
package com.brabenex.search.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallatra.domain.food.model.RecipeFilter
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.extensions.hideKeyboard
import com.brabenex.databinding.SearchRecipesFragmentBinding
import com.brabenex.search.FoodSelectionCallback
import com.brabenex.search.SelectedFoodsCallback
import com.brabenex.search.SelectedRecipeFiltersCallback
import com.brabenex.search.adapter.FoodSearchAdapter
import com.brabenex.search.adapter.SelectedFood
import com.brabenex.search.viewmodel.RecipeSearchViewModel
import com.brabenex.view.recipe.activity.RecipeActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.Serializable

class RecipeSearchFragment :
    BaseFragmentCompat<SearchRecipesFragmentBinding, RecipeSearchViewModel>(),
    SelectedFoodsCallback,
    SelectedRecipeFiltersCallback,
    View.OnTouchListener {
    companion object {
        private const val MEAL_TYPE = "MEAL_TYPE"
        private const val SELECTED_FOOD_IDS = "SELECTED_FOOD_IDS"

        /**
         * The selection is copied into an ArrayList because putParcelableArrayList takes only that
         * type. A blank mealType later makes isFromNutrition false.
         */
        fun newInstance(selectedFoods: List<SelectedFood>, mealType: String) =
            RecipeSearchFragment().apply {
                arguments =
                    bundleOf(MEAL_TYPE to mealType).apply { putParcelableArrayList(SELECTED_FOOD_IDS, ArrayList(selectedFoods)) }
            }
    }

    /**
     * Built in setupAdapter. It gets the search term on every edit, plus the selected foods from
     * the arguments and later from the host.
     */
    private lateinit var adapter: FoodSearchAdapter
    private lateinit var loadingAdapter: LoadingAdapter
    private lateinit var noResultsAdapter: NoFoodsAdapter

    override val viewModelClass = RecipeSearchViewModel::class

    override val layoutId = R.layout.search_recipes_fragment

    // nearest ancestor fragment implementing the callback, else the activity, else the application
    private val callback: FoodSelectionCallback?
        get() {
            var fragment = parentFragment
            while (fragment != null) {
                if (fragment is FoodSelectionCallback) return fragment
                fragment = fragment.parentFragment
            }
            // Returns null when no ancestor, activity or application implements the callback. The
            // safe calls then drop selection and meal events without error.
            return activity as? FoodSelectionCallback
                ?: activity?.application as? FoodSelectionCallback
        }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recipeList.layoutManager = LinearLayoutManager(requireContext())
        binding.recipeList.adapter =
            setupAdapter()

        binding.searchText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The adapter and the view model receive the same term. For example, typing "a"
                // shows ivClose, and deleting it hides ivClose again and sends an empty query.
                override fun afterTextChanged(s: Editable?) {
                    val searchText = s.toString()
                    binding.ivClose.visibility =
                        if (searchText.isEmpty()) View.GONE else View.VISIBLE
                    adapter.updateSearchTerm(searchText)
                    viewModel.updateQuery(searchText)
                }
            }
        )

        binding.ivClose.setOnClickListener {
            // Setting the text re-enters afterTextChanged, so the icon hides and the empty query
            // reaches the view model without further code here.
            binding.searchText.setText("")
        }
        binding.recipeList.setOnTouchListener(this)
        binding.recipeCuisineFilter.setOnClickListener {
            viewModel.trackRecipeFilterChipClicked()
            // The current filter values are passed in so the dialog opens with the filters already
            // applied.
            CuisineSelectionFragment.show(
                fm = childFragmentManager,
                selectedFilters = viewModel.getCurrentFilterValues(),
                pageSource = "Recipe Food Search Page",
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadRecipes()
    }

    private fun setupAdapter(): ConcatAdapter {
        // In the ConcatAdapter, the no-results row sits above the results and the loading row sits
        // below them.
        noResultsAdapter = NoFoodsAdapter({ onViewMealsClicked() })
        adapter =
            FoodSearchAdapter(
                isFromNutrition = !arguments?.getString(MEAL_TYPE).isNullOrBlank(),
                searchType = "recipe",
                onRecipeClicked = {
                    requireContext().startActivity(Intent(requireContext(), RecipeActivity::class.java).apply {
                        // The id passed by the adapter is cast to Serializable and sent under the
                        // "foodId" key.
                        putExtra("foodId", it as Serializable?)
                    })
                },
                onFoodSelectionChanged = { foodDTO, searchTerm, isSelected, searchType, frontendDisplayRank ->
                    hideKeyboard()
                    callback?.onFoodSelectionChanged(
                        food = foodDTO,
                        searchTerm = searchTerm,
                        checked = isSelected,
                        searchType = searchType,
                        searchPosition = frontendDisplayRank,
                    )
                    Unit
                },
            )
        // The initial checked state comes from the arguments, before the host sends any update.
        adapter.updateSelectedFoods(getSelectedFoodIdsFromArgs(), getMealType())
        loadingAdapter = LoadingAdapter()
        return ConcatAdapter(noResultsAdapter, adapter, loadingAdapter)
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.showNoResults.observe(this) { showNoResults ->
            noResultsAdapter.toggleVisibility(showNoResults)
        }

        viewModel.loading.observe(this) {
            loadingAdapter.toggleVisibility(it)
        }

        viewModel.recipes.observe(this) { foods ->
            adapter.submitList(foods)
            // Each new list scrolls back to the first row.
            scrollToTop()
        }
    }

    private fun scrollToTop() {
        // itemCount covers all three joined adapters, so a visible no-results or loading row
        // counts too. With no adapter the value is -1, and no scroll happens.
        val size = binding.recipeList.adapter?.itemCount ?: -1
        if (size > 0) {
            binding.recipeList.smoothScrollToPosition(0)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        // The touch is passed on to the view so the list still scrolls. A null view counts as
        // consumed.
        return v?.onTouchEvent(event) ?: true
    }

    private fun hideKeyboard() {
        binding.searchText.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // load the user's preferred cuisines and apply them as recipe filters
        lifecycleScope.launch {
            binding.recipeCuisineFilterProgress.visibility = View.VISIBLE
            viewModel.fetchPreferredCuisines().collect {
                onRecipeFiltersChanged(it)
                binding.recipeCuisineFilterProgress.visibility = View.GONE
            }
        }
    }

    override fun onFoodSelectionChanged(selectedFoodIds: List<SelectedFood>) {
        // Posting defers the update to a later turn of the main thread, outside the current
        // callback.
        binding.recipeList.post {
            adapter.updateSelectedFoods(selectedFoodIds, getMealType())
        }
    }

    override fun onRecipeFiltersChanged(selectedFilters: List<RecipeFilter>) {
        viewModel.applyRecipeFilters(selectedFilters)
        // The chip text is read only after the filters are applied, so it shows the new selection.
        binding.recipeCuisineFilter.text = viewModel.getCuisineFilterText()
    }

    fun onViewMealsClicked() = callback?.onRecommendedMealsClicked()

    private fun getSelectedFoodIdsFromArgs(): List<SelectedFood> {
        return arguments?.getParcelableArrayList<SelectedFood>(SELECTED_FOOD_IDS)?.toList()
            ?: emptyList()
    }

    /**
     * When no meal type was passed, "BREAKFAST" is used.
     */
    private fun getMealType() = arguments?.getString(MEAL_TYPE) ?: "BREAKFAST"
}
