/*
 * Holds the recipe screen's state. Recipes come from a remote repository through RxJava, and the
 * app config read at start decides whether recipes are shown at all. `getRecipies` fills
 * `allRecipes`. `setupRecipeList` then narrows that list by the selected cuisine filters into
 * `recipearraylist` and groups it by tag into `childArraylist`. `filterRecipes` reads
 * `recipearraylist`, so it only gives fresh results after `setupRecipeList` has run. The cuisine
 * filters are shared state used by the filtering, by the chip label text and by the selection
 * update.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Filters are compared by their value, so any filter whose value is "ALL_CUISINE" counts as
 * selecting all cuisines.
 */
private val DEFAULT_CUISINE_FILTER_ALL = RecipeFilter("All Cuisines", "ALL_CUISINE", null, null)

class RecipeTagViewModel @Inject constructor(
        private val repository: RecipeRepo,
        private val foodRepo: FoodRepository,
        private val getAppConfigs: GetAppConfigs,
        val getPreferredRecipeCuisineFilters: GetPreferredRecipeCuisineFilters,
        private val metrics: Metrics,
) : BaseViewModel() {
    private val subscription by lazy {
        CompositeDisposable()
    }

    val recipeList = MutableLiveData<List<ListRecipeData>>()
    // Starts as true, so recipes stay shown until the config outcome arrives.
    val isRecipesAvailable = MutableLiveData<Boolean>(true)
    // Never empty, because `updateRecipeSelection` swaps an empty list for the default.
    var recipeFilters: List<RecipeFilter> = listOf(DEFAULT_CUISINE_FILTER_ALL)

    var allRecipes = listOf<ListRecipeData>()
    // Kotlin's default mutable set keeps insertion order, so prefix matches come before word
    // matches and a recipe matching both is listed once.
    val searchRecipeList = mutableSetOf<ListRecipeData>()
    val recipearraylist = arrayListOf<ListRecipeData>()
    // A recipe with several tags is added to each tag's list, and recipes with null or empty tags
    // go under "Others".
    val childArraylist = hashMapOf<String, ArrayList<ListRecipeData>>()
    var searchTerm = ""

    init {
        launch {
            // Only the first emitted config is used, so later config changes do not update
            // `isRecipesAvailable`.
            getAppConfigs()
                    .first()
                    .also { outcome ->
                        when (outcome) {
                            is Outcome.Success -> {
                                isRecipesAvailable.value = outcome.value.isRecipesEnabled
                            }
                            is Outcome.Error -> {
                                // A failed config read falls back to showing recipes.
                                isRecipesAvailable.value = true
                            }
                        }
                    }
        }
    }

    fun getRecipies() {
        showShimmer.value = true
        subscription.add(
                repository.getRecipieList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { success -> onFetchRecipeSuccess(success) },
                                { failure -> onErrorCallBack(failure) }
                        )
        )
    }

    fun getRecipesFromDb() = foodRepo.getAllRecipe()

    private fun onFetchRecipeSuccess(result: List<ListRecipeData>?) {
        showShimmer.value = false
        // A null response is stored as an empty list rather than left unchanged.
        allRecipes = result ?: emptyList()
        recipeList.value = allRecipes.toMutableList()

    }

    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        // With a null throwable, `errorMessage` is set to null.
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    fun trackRecipeFilterChipClicked() {
        metrics.trackEvent(
                MixPanelEventTypes.RECIPE_CUISINE_FILTER_CHIP_CLICKED,
                mapOf("source" to "Recipe Main Page")
        )
    }

    fun getCurrentFilterValues(): List<String> {
        return recipeFilters.map { it.value }
    }

    fun setupRecipeList() {
        childArraylist.clear()
        recipearraylist.clear()

        val filteredRecipes =
                if (!isAllCuisineSelected()) {
                    filterBySelectedCuisines(allRecipes)
                } else {
                    allRecipes
                }

        recipearraylist.addAll(filteredRecipes)
        // Recreated on every call, even when it ends up empty. A recipe tagged "Others" joins the
        // same list as untagged ones.
        childArraylist["Others"] = arrayListOf()

        for (recipes in recipearraylist) {
            val tags = recipes.tags
            if (!tags.isNullOrEmpty()) {
                for (header in tags) {
                    childArraylist.getOrPut(header) { arrayListOf() }.add(recipes)
                }
            } else {
                childArraylist["Others"]?.add(recipes)
            }
        }
    }

    fun filterRecipes() {
        val filteredBase =
                if (!isAllCuisineSelected()) {
                    // `recipearraylist` is already filtered, so this only narrows it further if
                    // the filters changed after `setupRecipeList` ran.
                    filterBySelectedCuisines(recipearraylist)
                } else {
                    recipearraylist
                }

        searchRecipeList.clear()
        // For searchTerm "pa", "Pasta Bake" matches by prefix and "Quick Pasta" matches through "
        // pa". An empty term matches every recipe with a non-null title.
        searchRecipeList.addAll(
                filteredBase.filter { recipe -> recipe.title?.startsWith(searchTerm, true) == true }
        )
        searchRecipeList.addAll(
                filteredBase.filter { recipe ->
                    recipe.title?.contains(" $searchTerm", true) == true
                }
        )
    }

    private fun isAllCuisineSelected(): Boolean {
        // If "All Cuisines" sits among other filters, it wins and no cuisine filtering happens.
        return recipeFilters.any { it.value == DEFAULT_CUISINE_FILTER_ALL.value }
    }

    private fun filterBySelectedCuisines(recipes: List<ListRecipeData>): List<ListRecipeData> {
        // A recipe is kept when any of its cuisines equals any selected filter value. Recipes with
        // null cuisines are dropped.
        return recipes.filter { recipe ->
            recipe.cuisines?.any { cuisine -> recipeFilters.any { it.value == cuisine.cuisine } } ==
                    true
        }
    }

    fun updateRecipeSelection(filters: List<RecipeFilter>) {
        recipeFilters = filters.ifEmpty { listOf(DEFAULT_CUISINE_FILTER_ALL) }
    }

    fun getCuisineFilterText(): String {
        return when {
            recipeFilters.any { it.value == DEFAULT_CUISINE_FILTER_ALL.value } -> {
                DEFAULT_CUISINE_FILTER_ALL.display
            }
            // With three filters the label is "3 Filters". With two it is their display names
            // joined, such as "Thai, Indian".
            recipeFilters.size > 2 -> "${recipeFilters.size} Filters"
            else -> recipeFilters.map { it.display }.joinToString(", ")
        }
    }

    suspend fun fetchPreferredCuisines(): Flow<List<RecipeFilter>> {
        return getPreferredRecipeCuisineFilters()
    }

    override fun onCleared() {
        super.onCleared()
        // The subscriptions are cleared and then disposed, which ends any fetch still running.
        subscription.clear()
        subscription.dispose()
    }
}
