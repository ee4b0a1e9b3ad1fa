/*
 * Keeps the searchable recipe list in memory and publishes loading, result and no-results state
 * through LiveData. loadRecipes fills allRecipes once, and each search filters that list by the
 * trimmed search term and the selected cuisines. Typed queries go through a conflated channel and
 * the debouncer, and transformLatest cancels a search still running when a newer term arrives.
 * Every search joins loadJob first, so it filters the loaded list rather than the initial empty
 * one. Filter changes from applyRecipeFilters or updateParameters rerun the search with the
 * current term.
 */
package com.brabenex.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.DebounceSearchQuery
import com.zallatra.domain.food.GetPreferredRecipeCuisineFilters
import com.zallatra.domain.food.GetRecipes
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.datamodel.FoodDTO
import com.brabenex.util.castRecipeData
import com.brabenex.util.toFoodDTOs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class RecipeSearchViewModel @Inject constructor(
        val coroutinesContextFacade: CoroutinesContextFacade,
        val getRecipes: GetRecipes,
        val getPreferredRecipeCuisineFilters: GetPreferredRecipeCuisineFilters,
        val debounceSearchQuery: DebounceSearchQuery,
        val metrics: Metrics,
) : BaseViewModelCompat() {
    /**
     * Conflated, so a burst of queries leaves only the newest for the debouncer to read.
     */
    private val queryChannel = BroadcastChannel<String>(Channel.CONFLATED)
    private var allRecipes = listOf<FoodDTO>()
    /**
     * It is set by loadRecipes and read inside search flows that run on the default dispatcher.
     */
    @Volatile
    private var loadJob: Job? = null
    /**
     * This is never empty, because both setters replace an empty list with the All filter, which
     * means no cuisine restriction.
     */
    private var recipeFilters = listOf(DEFAULT_CUISINE_FILTER_ALL)
    private var searchTerm = ""

    val showNoResults = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val recipes = MutableLiveData<List<FoodDTO>>()

    init {
        // Each debounced query restarts the search, dropping any search still running
        launch {
            debounceSearchQuery(queryChannel).transformLatest { term ->
                searchTerm = term.trim()
                emitAll(startSearching())
            }.collect { foods ->
                showResults(foods)
            }
        }
    }

    fun updateQuery(query: String) {
        launch {
            queryChannel.send(query)
        }
    }

    /**
     * postValue is used because callers can run off the main thread.
     */
    private fun startSearching(): Flow<List<FoodDTO>> {
        loading.postValue(true)
        showNoResults.postValue(false)
        return searchForResults()
    }

    private fun showResults(results: List<FoodDTO>) {
        loading.postValue(false)
        recipes.postValue(results)
        showNoResults.postValue(results.isEmpty())
    }

    fun loadRecipes() {
        loadJob = launch(Dispatchers.IO) {
            loading.postValue(true)
            getRecipes().run {
                allRecipes = when (this) {
                    is Outcome.Success -> value.orEmpty().castRecipeData().toFoodDTOs()
                    else -> emptyList()
                }
            }
            loading.postValue(false)
            recipes.postValue(allRecipes)
            showNoResults.postValue(allRecipes.isEmpty())
        }
    }

    private fun searchForResults(): Flow<List<FoodDTO>> = flow {
        // This waits for a running loadRecipes. If loadRecipes was never called, the job is null
        // and the search filters the empty list.
        loadJob?.join()
        emit(
            allRecipes
                .filterBySearchTerm()
                .let { if (isAllCuisineSelected()) it else it.filterBySelectedCuisines() }
        )
    }.flowOn(coroutinesContextFacade.default)

    /**
     * The match ignores case, so "pasta" matches "Pasta Bake". searchTerm is read when the filter
     * runs.
     */
    fun List<FoodDTO>.filterBySearchTerm() = filter { it.foodLabel.contains(searchTerm, true) }

    /**
     * A recipe is kept if any of its cuisines equals any selected filter value. Recipes with null
     * cuisines are dropped.
     */
    fun List<FoodDTO>.filterBySelectedCuisines() = filter { recipe ->
        recipe.recipeCuisines?.any { cuisine ->
            recipeFilters.any { filter -> filter.value == cuisine.cuisine }
        } ?: false
    }

    /**
     * All takes priority even when other filters are selected alongside it.
     */
    private fun isAllCuisineSelected() = recipeFilters.any { it.value == DEFAULT_CUISINE_FILTER_ALL.value }

    fun applyRecipeFilters(filters: List<RecipeFilter>) {
        recipeFilters = filters.ifEmpty { listOf(DEFAULT_CUISINE_FILTER_ALL) }
        launch {
            startSearching().collect { foods ->
                showResults(foods)
            }
        }
    }

    suspend fun fetchPreferredCuisines(): Flow<List<RecipeFilter>> = getPreferredRecipeCuisineFilters()

    /**
     * For example, three filters give "3 Filters", while two give their display names joined, such
     * as "Thai, Indian".
     */
    fun getCuisineFilterText() = when {
        isAllCuisineSelected() -> DEFAULT_CUISINE_FILTER_ALL.display
        recipeFilters.size > 2 -> "${recipeFilters.size} Filters"
        else -> recipeFilters.joinToString(", ") { it.display }
    }

    fun getCurrentFilterValues() = recipeFilters.map { it.value }

    fun trackRecipeFilterChipClicked() {
        metrics.trackEvent(
                MixPanelEventTypes.RECIPE_CUISINE_FILTER_CHIP_CLICKED,
                mapOf("source" to "Recipe Food Search Page")
        )
    }

    /**
     * This replaces both the recipe list and the filters, then runs one search. Because
     * searchForResults emits once, onFinished runs once, after the results are posted.
     */
    suspend fun updateParameters(
            recipes: List<FoodDTO>,
            filters: List<RecipeFilter>,
            onFinished: suspend () -> Unit
    ) {
        allRecipes = recipes
        recipeFilters = filters.ifEmpty { listOf(DEFAULT_CUISINE_FILTER_ALL) }
        startSearching().collect { foods ->
            showResults(foods)
            onFinished()
        }
    }
}

/**
 * Its value is the marker that isAllCuisineSelected checks for.
 */
internal val DEFAULT_CUISINE_FILTER_ALL =
    RecipeFilter("All Cuisines", "ALL_CUISINE", null, null)
