/*
 * Backs a cuisine filter screen by loading the available recipe filters into observable state,
 * saving the user's chosen filters, and rebuilding an adapter list from selected values passed in
 * as strings. Loading and saving run in coroutines started by the base view model. Both report a
 * metrics event tagged with pageSource, so pageSource should be set before either call.
 */
package com.brabenex.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.GetRecipeCuisineFilters
import com.zallatra.domain.food.SaveRecipeCuisineFilters
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Selected value that stands for every cuisine; updateAdapterList replaces the matches with the
 * full filter list when it is present.
 */
private const val DEFAULT_CUISINE_FILTER_ALL_VALUE = "ALL_CUISINE"

class CuisineSelectionViewModel @Inject constructor(
    val coroutinesContextFacade: CoroutinesContextFacade,
    val getRecipeCuisineFilters: GetRecipeCuisineFilters,
    val saveRecipeCuisineFilters: SaveRecipeCuisineFilters,
    val metrics: Metrics
) : BaseViewModelCompat() {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val recipeFilterList: MutableLiveData<List<RecipeFilter>> = MutableLiveData()

    var pageSource: String = ""

    fun loadCuisineSelections() {
        launch(coroutinesContextFacade.default) {
            // Starts timing the same event type that is reported once loading ends.
            metrics.trackEventTime(MixPanelEventTypes.RECIPE_CUISINE_FILTER_PAGE_LOADING)
            TwinLogger.i { "Loading Cuisine filters..." }
            loading.postValue(true)

            val result = getRecipeCuisineFilters()
            // Any outcome other than success posts an empty list, so observers still receive a
            // value when loading fails.
            recipeFilterList.postValue(
                when (result) {
                    is Outcome.Success -> result.value
                    else -> listOf()
                }
            )
            TwinLogger.i { "Stopped Loading Cuisine filters..." }
            loading.postValue(false)
            metrics.trackEvent(MixPanelEventTypes.RECIPE_CUISINE_FILTER_PAGE_LOADING, mapOf("source" to pageSource))
        }
    }

    fun applyButtonClicked(selectedFilters: List<RecipeFilter>): Job = launch {
        TwinLogger.i { "Cuisine filters - Apply Filters Button clicked" }
        saveRecipeCuisineFilters(selectedFilters)
        // Filters are joined by their display text with semicolons; for example, two filters shown
        // as Thai and Greek give "Thai;Greek".
        metrics.trackEvent(
            MixPanelEventTypes.RECIPE_CUISINE_FILTER_APPLY_CLICKED,
            mapOf(
                "selected_recipe_cuisine_filters" to selectedFilters.joinToString(";") { it.display },
                "source" to pageSource
            )
        )
    }

    // Adds the matching filters; if the "all" filter is among them, the adapter gets every filter instead.
    fun updateAdapterList(
        adapterList: MutableList<RecipeFilter>,
        filterList: List<RecipeFilter>,
        selectedItemsFromArg: Array<String>?
    ) {
        // map visits every argument and adds each match to the adapter in argument order, skipping
        // values with no matching filter; a null array yields false and adds nothing.
        val isAllSelected = selectedItemsFromArg?.map { cuisine ->
            val selectedFilter = filterList.find { it.value == cuisine }
            selectedFilter?.let { adapterList.add(it) }
            (selectedFilter?.value == DEFAULT_CUISINE_FILTER_ALL_VALUE)
        }?.find { it } ?: false

        if (isAllSelected) {
            // Clearing first drops the matches just added, so the full list is not appended after
            // duplicates.
            adapterList.clear()
            adapterList.addAll(filterList)
        }
    }
}
