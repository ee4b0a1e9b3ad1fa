/*
 * Runs a food search screen's state: typed queries go through updateQuery into a conflated
 * channel, are debounced, and each new term restarts a pipeline that re-filters cached recent
 * foods, rebuilds a custom-entry row and fetches the first result page. Results, loading flags and
 * filter visibility are published as LiveData via postValue, so they can be updated from
 * background dispatchers. currentPageConfig is the shared mutable state read and written by the
 * query pipeline, loadNextPage and updateFilterOption. loadRecentFoods is meant to run before
 * searching, because removeRecents, filterBySearchTerm and toggleCamera all read the cached
 * allRecentFoods list.
 */
package com.brabenex.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.CheckQueryLength
import com.zallatra.domain.food.DebounceSearchQuery
import com.zallatra.domain.food.GetFoodsByQuery
import com.zallatra.domain.food.GetLegacyFoodsByQuery
import com.zallatra.domain.food.GetRecentFoods
import com.zallatra.domain.food.IsSearchAPIEnabled
import com.zallatra.domain.food.model.SearchFoodData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.datamodel.FoodDTO
import com.brabenex.nutrition.database.Food
import com.brabenex.nutrition.database.RecentFood
import com.brabenex.recipe.model.Measurement
import com.brabenex.util.Utils
import com.brabenex.util.castFoods
import com.brabenex.util.castRecentFoods
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FoodSearchViewModel @Inject constructor(val debounceSearchQuery: DebounceSearchQuery,val getRecentFoods: GetRecentFoods,
                                              val getFoods : GetFoodsByQuery,val getLegacyFoods : GetLegacyFoodsByQuery,
                                              val checkQueryLength : CheckQueryLength,val isSearchAPIEnabled : IsSearchAPIEnabled,val preferences: NotificationPreferences,val metrics: Metrics
) : BaseViewModelCompat() {

    /**
     * INIT_PAGE is the page index sent for the first request of every new query; PAGE_SIZE is both
     * the requested page length and the divisor in the has-more-pages calculation.
     */
    companion object {
        private const val INIT_PAGE = 0
        const val PAGE_SIZE = 30
    }

    /**
     * Holds the trimmed search term, the current page index, whether another page exists and the
     * active food-type filter.
     */
    private var currentPageConfig : PageConfig =  PageConfig("", INIT_PAGE, true,FoodType.ALL)
    /**
     * CONFLATED keeps only the newest unread query, so fast typing overwrites older terms instead
     * of queueing them.
     */
    private val queryChannel = BroadcastChannel<String>(Channel.CONFLATED)
    private var allRecentFoods: List<FoodDTO> = emptyList()
    private var allSearchFoods: List<FoodDTO> = emptyList()
    /**
     * Written by loadNextPage and cancelled from the query pipeline on the IO dispatcher, so the
     * reference is marked volatile to keep it visible across threads.
     */
    @Volatile
    private var nextPageJob: Job? = null
    /**
     * Read in searchResults to choose between the paged search use case and the single-shot legacy
     * one.
     */
    var enableSearchAPI:Boolean = true
    /**
     * Passed to the recent-foods use case, so recents are fetched per meal type.
     */
    var mealType: String = ""
    val showCamera = MutableLiveData(false)
    val showCameraTooltip = MutableLiveData(false)
    val showNoResults = MutableLiveData(false)
    val showFilterOptions = MutableLiveData(false)
    val loadingRecentFoods = MutableLiveData(false)
    val loadingSearchFoods = MutableLiveData(false)
    val selectedFilterOption = MutableLiveData(FoodType.ALL)
    val recentFoods = MutableLiveData<List<FoodDTO>>()
    val searchFoods = MutableLiveData<List<FoodDTO>>()
    val customFood = MutableLiveData<List<FoodDTO>>()
    init {
        launch {
            debounceSearchQuery.invoke(queryChannel)
                .transformLatest { query ->
                    nextPageJob?.cancelAndJoin()
                    currentPageConfig.searchTerm = query.trim()
                    // A new query always drops any brand filter, and selectedFilterOption is reset
                    // to match.
                    currentPageConfig.foodType = FoodType.ALL
                    showCameraTooltip.postValue(false)
                    selectedFilterOption.postValue(FoodType.ALL)
                    searchRecentFoods()
                    updateCustomFood()
                    loadingSearchFoods.postValue(true)
                    showNoResults.postValue(false)
                    // transformLatest cancels this block when a newer query arrives, so results
                    // from a stale search are not emitted.
                    emitAll(searchForResults())
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    loadingSearchFoods.postValue(false)
                    searchFoods.postValue(it)
                    // Filter chips depend on both the new search results and the recents that
                    // match the term.
                    toggleFilterOption(it, filterBySearchTerm(allRecentFoods))
                }
        }
    }

    fun updateQuery(query: String) {
        launch {
            queryChannel.send(query)
        }
    }

    /**
     * Paging is allowed only while no search load is in flight and the filter is ALL.
     */
    fun shouldLoadNextPage(): Boolean {
        return loadingSearchFoods.value == false && (!listOf(FoodType.GENERIC, FoodType.BRANDED).contains(currentPageConfig.foodType))
    }

    suspend fun checkFlagEnabled(): Flow<Boolean> {
        return isSearchAPIEnabled.invoke(Unit)
    }

    /**
     * Loads recents on IO, caches them in allRecentFoods and then refreshes the no-results flag,
     * filter visibility and camera state from that cache.
     */
    fun loadRecentFoods() {
        launch(Dispatchers.IO){
            loadingRecentFoods.postValue(true)
            val recents = getRecentFoods().map {
                Utils.recentToFoodDTO(it)
            }
            allRecentFoods = recents
            loadingRecentFoods.postValue(false)
            recentFoods.postValue(recents)
            toggleNoResults(allRecentFoods.size)
            toggleFilterOption(allRecentFoods)
            toggleCamera()
        }
    }

    private fun toggleCamera(){
        launch{
            // Only the first value of the feature-flag flow is used.
            val flagEnabled = checkFlagEnabled().first()
            // The tooltip is shown once: the flag must be on, the user must have no recents, and
            // the stored preference must say it was never shown; it is then marked as shown.
            val enabled = flagEnabled && allRecentFoods.isEmpty() && preferences.isCameraTooltipShown().not()
            showCamera.postValue(flagEnabled)
            showCameraTooltip.postValue(enabled)
            if (enabled)  preferences.setCameraTooltipShown(true)
        }
    }

    fun searchRecentFoods() {
        launch(Dispatchers.Default) {
            loadingRecentFoods.postValue(true)
            // A term that fails the length check shows every recent food; otherwise recents are
            // narrowed to labels containing the term and ranked by sortByQuery.
            val recents = if(checkQueryLength.invoke(currentPageConfig.searchTerm).not())
                allRecentFoods
            else
                sortByQuery(
                    filterBySearchTerm(allRecentFoods),
                    currentPageConfig.searchTerm
                )
            loadingRecentFoods.postValue(false)
            // The food-type filter is applied last, and the no-results flag uses the size after
            // that filter.
            recentFoods.postValue(filterByFoodType(recents).apply {
                toggleNoResults(this.size)
            })
        }
    }

    fun updateCustomFood(){
        launch(Dispatchers.Default) {
            // The placeholder row, built from the search term with id -1 and a cup measurement,
            // appears only for a term that passes the length check while the filter is ALL.
            customFood.postValue(if (checkQueryLength.invoke(currentPageConfig.searchTerm) && listOf(FoodType.BRANDED, FoodType.GENERIC).contains(currentPageConfig.foodType).not()) {
                listOf(
                    FoodDTO(
                        -1L,
                        currentPageConfig.searchTerm,
                        "",
                        currentPageConfig.searchTerm,
                        "",
                        null,
                        0.0,
                        "cup",
                        0.0,
                        "",
                        currentPageConfig.searchTerm,
                        quantity = 1.0,
                        measurement = Measurement("cup") // hard code
                    )
                )
            } else {
                emptyList()
            })
        }
    }

    private suspend fun toggleNoResults(recentsSize: Int) {
        // No-results is shown only when the term fails the length check and there are no recents;
        // for example, a valid term with zero recents gives false.
        showNoResults.postValue((checkQueryLength.invoke(currentPageConfig.searchTerm) || recentsSize != 0).not())
    }

    /**
     * A term that fails the length check clears and emits an empty list; otherwise paging is reset
     * to page 0 and the first page is fetched with recents removed.
     */
    private fun searchForResults() = flow<List<FoodDTO>> {
        if (!checkQueryLength.invoke(currentPageConfig.searchTerm)) {
            allSearchFoods = emptyList()
        } else {
            currentPageConfig.apply {
                page = INIT_PAGE
                loadNextPage = true
                foodType = FoodType.ALL
            }
            allSearchFoods = removeRecents(searchResults().map {
                Utils.foodToFoodDTO(it)
            })
        }
        emit(allSearchFoods)
    }

    fun loadNextPage() {
        // A second call while a page load is still active is ignored.
        if (nextPageJob?.isActive == true) return
        nextPageJob = launch(Dispatchers.IO) {
            // When no more pages exist, the job ends without changing page or loading state.
            if(!currentPageConfig.loadNextPage){
                return@launch;
            }
            // The page index is advanced before the request, so searchResults asks for the new
            // page.
            currentPageConfig.page+=1
            metrics.trackEvent(MixPanelEventTypes.SEARCH_PAGINATION, mapOf<String,Any>("PAGE_NUMBER" to currentPageConfig.page))
            loadingSearchFoods.postValue(true)
            val nextPageFoods = removeRecents(searchResults().map {
                Utils.foodToFoodDTO(it)
            })
            // The new page is appended to the unfiltered cache, while the posted list has the
            // current food-type filter applied.
            allSearchFoods = allSearchFoods + nextPageFoods
            loadingSearchFoods.postValue(false)
            searchFoods.postValue(filterByFoodType(allSearchFoods))
            toggleFilterOption(allSearchFoods, filterBySearchTerm(allRecentFoods))
        }
    }

    suspend fun searchResults() : List<Food> {
        // The legacy path returns a single ranked list and turns paging off.
        return if (!enableSearchAPI){
            currentPageConfig.loadNextPage = false
            when (val result = getLegacyFoods.invoke(Utils.removeIllegalText(currentPageConfig.searchTerm))) {
                is Outcome.Success -> {
                    getFilteredList(result.value.orEmpty().castFoods(),currentPageConfig.searchTerm)
                }
                else -> {
                    emptyList()
                }
            }
        }else{
            when (val result = getFoods.invoke(SearchFoodData(currentPageConfig.searchTerm, currentPageConfig.page, PAGE_SIZE))) {
                is Outcome.Success -> {
                    currentPageConfig.loadNextPage =
                        ((result.value.totalCount.toDouble() / PAGE_SIZE) > (currentPageConfig.page + 1))
                    result.value.list.castFoods()
                }
                else -> {
                    emptyList()
                }
            }
        }

    }

    suspend fun getRecentFoods() : List<RecentFood> {
        // A failed result yields an empty list, not an error.
        return when (val result = getRecentFoods.invoke(mealType)) {
            is Outcome.Success -> {
                result.value.orEmpty().castRecentFoods()
            }
            else -> {
                emptyList()
            }
        }
    }

    private fun sortByQuery(
        sortByQuery: List<FoodDTO>,
        query: String
    ) =
        sortByQuery.sortedWith(compareBy({!it.foodLabel.startsWith("$query ", ignoreCase = true)},
            {!it.foodLabel.startsWith(query, ignoreCase = true)},{!it.foodLabel.contains(" $query",ignoreCase = true)}))


    // Collects matching foods ordered from the closest label or alias match to the loosest one
    fun getFilteredList(
        foods: List<Food>,
        newText: String
    ): List<Food>{
        // Each tier filters only the foods not yet placed and adds its matches to an
        // insertion-ordered set, so a food keeps its earliest tier and foods matching no tier are
        // dropped.
        val sortedList = mutableListOf<Food>().apply {
            addAll(foods)
        }
        val resultList: MutableSet<Food> = mutableSetOf()
        // Tiers alternate between the raw text and this space-free form, so "peanut butter" also
        // ranks "Peanutbutter (crunchy)" highly.
        val notWhiteSpaceText = newText.replace(" ", "")
        resultList.addAll(sortedList.filter {
            it.foodLabel.startsWith("$newText (", true)
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            notWhiteSpaceText.let { text -> it.foodLabel.startsWith("$text (", true)}
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            it.foodLabel.startsWith(newText, true)
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            notWhiteSpaceText.let { text -> it.foodLabel.startsWith(text, true)}
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            // Parentheses are stripped before matching, so "milk whole" matches "Milk (whole)".
            it.foodLabel.replace("(", "").replace(")", "")
                .contains(newText, true)
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            notWhiteSpaceText.let { text -> it.foodLabel.replace("(", "").replace(")", "").contains(text, true)}
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            it.foodLabel.contains("($newText", true)
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            notWhiteSpaceText.let { text -> it.foodLabel.contains("(${text}", true)}
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            // Matches any label containing at least one non-empty word of the query.
            getFood(it.foodLabel, newText.split(" ").filter { word -> word.isNotEmpty() })
        })
        sortedList.removeAll(resultList)

        // Aliases are a semicolon-separated string; each alias is trimmed, and null aliases never
        // match.
        resultList.addAll(sortedList.filter {
            it.aliases?.split(";")?.any { alias ->
                alias.trim().startsWith(newText, true)
            } == true
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            it.foodLabel.equals(newText, true)
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            notWhiteSpaceText.let { text -> it.foodLabel.equals(text, true)}
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            it.aliases?.split(";")?.any { alias ->
                alias.trim().equals(newText, true)
            }==true
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            it.foodLabel.contains(" $newText", true)
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            notWhiteSpaceText.let { text -> it.foodLabel.contains(" $text", true)	}
        })
        sortedList.removeAll(resultList)
        resultList.addAll(sortedList.filter {
            it.aliases?.split(";")?.any { alias ->
                alias.trim().contains(newText, true)
            }==true
        })
        return resultList.toList()
    }

    /**
     * Case-insensitive; an empty keyword list returns false.
     */
    private fun getFood(foodLabel: String, keyWords: List<String>): Boolean {
        for (word in keyWords)
            if (foodLabel.contains(
                word, ignoreCase = true
            )) return true
        return false
    }

    /**
     * FoodType.ALL keeps every food.
     */
    fun filterByFoodType(foods: List<FoodDTO>) = foods.filter { it.getFoodType() == currentPageConfig.foodType || currentPageConfig.foodType ==FoodType.ALL }

    /**
     * Drops search results whose foodId is already among the recents, so a food is not listed
     * twice; with no recents the input is returned unchanged.
     */
    fun removeRecents(currentResult: List<FoodDTO>): List<FoodDTO> {
        val recentFoodIds = allRecentFoods.map {
            it.foodId
        }
        return currentResult.filter {  !recentFoodIds.contains(it.foodId)}
    }


    /**
     * With a term that passes the length check, keeps labels containing it, ignoring case;
     * otherwise copies every food.
     */
    suspend fun filterBySearchTerm(foods: List<FoodDTO>) = mutableListOf<FoodDTO>().apply {

       foods.forEach {
            if (checkQueryLength.invoke(currentPageConfig.searchTerm)) {
                if (it.foodLabel.contains(currentPageConfig.searchTerm,true))
                   add(it)
            }
            else {
                add(it)
            }
        }

    }

    /**
     * Brand and generic foods may come from different lists; for example, all-generic recents plus
     * all-branded results still show the filters.
     */
    fun toggleFilterOption(vararg foods : List<FoodDTO>){
        val showFilters =
            foods.any { it.foodTypeExist(FoodType.BRANDED) } && foods.any { it.foodTypeExist(FoodType.GENERIC) }
        showFilterOptions.postValue(showFilters)
    }

    /**
     * Re-filters the cached lists locally without a new request; selecting the type already active
     * does nothing.
     */
    fun updateFilterOption(type : FoodType){
        if (currentPageConfig.foodType != type) {
            currentPageConfig.foodType = type
            searchRecentFoods()
            searchFoods.postValue(filterByFoodType(allSearchFoods))
            updateCustomFood()
        }
    }
}

/**
 * Return the FoodType, if the brand is blank, it is defined as generic
 */
fun FoodDTO.getFoodType(): FoodType =
    if (brand.isNullOrBlank()) {
        FoodType.GENERIC
    } else {
        FoodType.BRANDED
    }

/**
 * Iterates through the list of FoodDTO searching for a FoodDTO with the same FoodType
 * If no FoodDTO has the same FoodType returns false
 */
fun List<FoodDTO>.foodTypeExist(foodType: FoodType): Boolean {
    this.forEach {
        // Uses getFoodType, so a brand of only spaces counts as GENERIC; the loop stops at the
        // first match.
        if (it.getFoodType() == foodType) {
            return true
        }
    }
    return false
}
