/*
 * Records the user's search keywords and reports search, selection, tab, back and review actions
 * as metrics events. Typed terms build up in a set and are joined with ";" into the keyword
 * property of search-trend events. The Nutrition and Preferences variants turn meal-type items or
 * checked custom choices into label strings before calling the shared sender. That sender reports
 * at most once per view model instance, on the IO dispatcher.
 */
package com.brabenex.viewmodel

import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.search.viewmodel.getFoodType
import com.brabenex.util.Utils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NutritionSearchViewModel @Inject constructor(val metrics: Metrics) : BaseViewModel() {
    /**
     * Being a HashSet, repeated terms collapse ("egg", "egg" gives "egg") and insertion order is
     * not kept, so the joined keyword order is not guaranteed.
     */
    private val searchTerms: HashSet<String> = HashSet()
    /**
     * Set on the first sendUserSearchTrendData call and never cleared here, so every later call
     * sends nothing.
     */
    private var searchEventTriggered: Boolean = false

    fun addSearchTerm(term: String) {
        searchTerms.add(term)
    }

    /**
     * Unlike sendUserSearchTrendData, this ignores the once-only flag and sends on every call, on
     * the caller's thread.
     */
    fun trackSearchTypeEvent(searchType: String, selectedFood: FoodDTO, searchPosition: Int) {
        metrics.trackEvent(MixPanelEventTypes.USER_SEARCH_TREND,
                mapOf(
                        Pair(SEARCH_KEYWORD, searchTerms.joinToString(separator = MIXPANEL_SEPARATOR)),
                        Pair(FOOD_SELECTED, selectedFood.foodId),
                        Pair(FOOD_COLOR, with(Utils) { selectedFood.getColorText() }),
                        Pair(FOOD_GENRE_TYPE, selectedFood.getFoodType()),
                        Pair(SEARCH_TYPE, searchType),
                        Pair(SEARCH_POSITION, searchPosition)
                ))
    }

    fun sendUserSearchTrendDataFromNutrition(
            foodLabels: List<FoodMealTypeDTO> = emptyList(),
            searchClosed: Boolean = false
    ) {
        sendUserSearchTrendData(foodLabels.map { it.food.foodLabel }, searchClosed)
    }

    fun sendUserSearchTrendDataFromPreferences(
            foodLabels: List<FoodCustomChoice> = emptyList(),
            searchClosed: Boolean = false
    ) {
        // Only checked choices with a non-null name are reported, so [A checked, B unchecked,
        // unnamed checked] yields "A".
        sendUserSearchTrendData(foodLabels.filter { it.checkStatus }.mapNotNull { it.customChoiceName }, searchClosed)
    }

    fun sendUserSearchTrendData(
            foodLabels: List<String> = emptyList(),
            searchClosed: Boolean = false
    ) {
        //Track search keywords only if event triggered for first time
        if (searchEventTriggered.not()) {
            // The flag is set before the coroutine starts, so a second call made while the first
            // event is still being sent is skipped too.
            searchEventTriggered = true
            launch(Dispatchers.IO) {
                metrics.trackEvent(MixPanelEventTypes.USER_SEARCH_TREND, mapOf(
                        Pair(SEARCH_KEYWORD, searchTerms.joinToString(separator = MIXPANEL_SEPARATOR)),
                        Pair(FOOD_SELECTED, if (searchClosed) EXIT_SEARCH else foodLabels.joinToString(separator = MIXPANEL_SEPARATOR))
                ))
            }
        }
    }

    fun trackAddedFoods(initList: List<FoodCustomChoice>, list: List<FoodCustomChoice>) {
        // Only growth in size counts, so swapping one choice for another of equal count sends no
        // event.
        if (list.size > initList.size) {
            metrics.trackEvent(MixPanelEventTypes.FOOD_ADDED_TO_PREF, emptyMap())
        }
    }

    fun logMetricForBack() {
        metrics.trackEvent(MixPanelEventTypes.SEARCH_GO_BACK, emptyMap())
    }

    fun logMetricForReviewClick() {
        metrics.trackEvent(MixPanelEventTypes.SEARCH_REVIEW, emptyMap())
    }

    fun logMetricForSearchTab(text: CharSequence?) {
        // A null text is passed through unchanged as the tab value.
        metrics.trackEvent(MixPanelEventTypes.SEARCH_TABS_CLICK, mapOf(
                Pair(TAB_SELECTED, text)
        ))
    }

    companion object {
        private const val EXIT_SEARCH = "Exit Search"
        private const val MIXPANEL_SEPARATOR = ";"
        private const val SEARCH_KEYWORD = "SEARCH_KEYWORD"
        private const val FOOD_SELECTED = "FOOD_SELECTED"
        private const val FOOD_COLOR = "FOOD_COLOR"
        private const val FOOD_GENRE_TYPE = "FOOD_GENRE_TYPE"
        private const val SEARCH_TYPE = "SEARCH_TYPE"
        private const val TAB_SELECTED = "TAB_SELECTED"
        private const val SEARCH_POSITION = "SEARCH_POSITION"
    }
}
