/*
 * Backs a recipe list screen. getRecipies fetches recipes on an IO thread and publishes them on
 * the main thread to recipieList, toggling showShimmer and timing the request with metrics.
 * getRecipesFromDb exposes the stored recipes instead. Cuisine filtering works on a separate
 * in-memory list: updateList fills recipeList, applyRecipeFilters sets the selection, and then
 * filterRecipes rebuilds filteredRecipeList. All network subscriptions are disposed in onCleared.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.food.GetPreferredRecipeCuisineFilters
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.RecipeRepo
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.nutrition.database.FoodRepository
import com.brabenex.recipe.model.ListRecipeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sentinel filter. Whenever its value is among the selected filters, cuisine filtering is skipped.
 */
private val DEFAULT_CUISINE_FILTER_ALL = RecipeFilter("All Cuisines", "ALL_CUISINE", null, null)

class ViewAllRecipieViewModel
    @Inject
    constructor(
        val repository: RecipeRepo,
        val foodRepo: FoodRepository,
        val getPreferredRecipeCuisineFilters: GetPreferredRecipeCuisineFilters,
        val metrics: Metrics
    ) : BaseViewModel() {

        private val subscription by lazy {
            CompositeDisposable()
        }
        var recipieList: MutableLiveData<List<ListRecipeData>> = MutableLiveData()
        var recipiesDbList: LiveData<List<ListRecipeData>> = MutableLiveData()
        // Starts with the sentinel, so a filterRecipes call made before any filters are applied
        // copies every recipe.
        private var recipeFilters: List<RecipeFilter> = listOf(DEFAULT_CUISINE_FILTER_ALL)

        // store raw response
        val recipeList = mutableListOf<ListRecipeData>()

        // store filtered response
        val filteredRecipeList = mutableListOf<ListRecipeData>()

        // A null list leaves recipeList empty.
        fun updateList(list: List<ListRecipeData>?) {
            recipeList.clear()
            recipeList.addAll(list ?: listOf())
        }

        fun getRecipesFromDb() {
            showShimmer.value = true
            // The field is replaced rather than given a new value, so observers must attach to
            // recipiesDbList after this call returns.
            recipiesDbList = foodRepo.getAllRecipe()!!
            showShimmer.value = false
        }

        // The same timed event is passed here and again in each callback, covering the span of the
        // request.
        fun getRecipies() {
            // metric
            metrics.trackEventTime(MixPanelEventTypes.RECIPE_API_DURATION)
            showShimmer.value = true
            // Added to subscription so that onCleared disposes it if the ViewModel goes away
            // mid-request.
            subscription.add(
                repository.getRecipieList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { successList -> onFetchRecipeSuccess(successList) },
                        { t -> onErrorCallBack(t) }
                    )
            )
        }

        private fun onFetchRecipeSuccess(result: List<ListRecipeData>) {
            showShimmer.value = false
            recipieList.value = result

            // metrics
            metrics.trackEventTime(MixPanelEventTypes.RECIPE_API_DURATION)
        }

        private fun onErrorCallBack(error: Throwable?) {
            // metrics
            metrics.trackEventTime(MixPanelEventTypes.RECIPE_API_DURATION)
            showShimmer.value = false
            // A null throwable sets errorMessage to null.
            errorMessage.value = error?.let { ErrorUtil.getError(it) }
        }

        fun getCurrentFilterValues() = recipeFilters.map { it.value }

        private fun isAllCuisineSelected() = recipeFilters.any { it.value == DEFAULT_CUISINE_FILTER_ALL.value }

        // Reads recipeList and recipeFilters, so call it after updateList and applyRecipeFilters.
        fun filterRecipes() {
            filteredRecipeList.clear()
            val list =
                if (!isAllCuisineSelected()) {
                    recipeList.filterBySelectedCuisines()
                } else {
                    recipeList
                }
            filteredRecipeList.addAll(list)
        }

        fun trackRecipeFilterChipClicked() {
            metrics.trackEvent(
                MixPanelEventTypes.RECIPE_CUISINE_FILTER_CHIP_CLICKED,
                mapOf("source" to "Recipe View All Page")
            )
        }

        // A recipe is kept when any of its cuisines equals any selected filter value. For example,
        // with filters [ITALIAN] a recipe with cuisines [MEXICAN, ITALIAN] is kept, while one with
        // null cuisines is dropped.
        private fun MutableList<ListRecipeData>.filterBySelectedCuisines(): MutableList<ListRecipeData> {
            return filter {
                it.cuisines?.any { cuisine ->
                    recipeFilters.any { cuisine.cuisine == it.value }
                } == true
            }.toMutableList()
        }

        // Filters "Italian" and "Thai" give "Italian, Thai", and three filters give "3 Filters".
        // Any selection that includes the sentinel shows "All Cuisines".
        fun getCuisineFilterText(): String {
            return if (recipeFilters.any { it.value == DEFAULT_CUISINE_FILTER_ALL.value }) {
                DEFAULT_CUISINE_FILTER_ALL.display
            } else if (recipeFilters.size > 2) {
                "${recipeFilters.size} Filters"
            } else {
                recipeFilters.joinToString(", ") { it.display }
            }
        }

        fun applyRecipeFilters(filters: List<RecipeFilter>) {
            // An empty selection falls back to the sentinel, so recipeFilters is never empty.
            recipeFilters = filters.ifEmpty { listOf(DEFAULT_CUISINE_FILTER_ALL) }
        }

        suspend fun fetchPreferredCuisines() = getPreferredRecipeCuisineFilters()

        override fun onCleared() {
            super.onCleared()
            // The disposables are cleared before the container itself is disposed.
            subscription.clear()
            subscription.dispose()
        }
    }
