/*
 * Drives a screen for picking and logging a supplement against the action held in actionData,
 * which must be set before loading, logging or tracking. loadSupplements fetches supplements for
 * the action's type on the io context, then on main passes them to getValues. getValues splits
 * them into recommended, recent and remaining sections and publishes one flat list through
 * supplements. searachSupplement filters those cached sections locally without another request.
 * logSupplement sends either the selected supplement's id or the typed text and reports the result
 * through supplementLogSuccess or errorMessage.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.base.BaseViewModel
import com.brabenex.model.ActionModel
import com.brabenex.network.repos.SupplementsRepo
import com.brabenex.network.response.SupplementModel
import com.brabenex.network.response.SupplementResponse
import com.brabenex.util.DateUtils
import com.brabenex.util.trackLoggedSupplement
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class EditSupplemetsViewModel @Inject constructor(
    private val supplementsRepository: SupplementsRepo,
    private val coroutineScopeFacade: CoroutineScopeFacade,
    private val coroutinesContextFacade: CoroutinesContextFacade,
    private val metrics: Metrics,
) : BaseViewModel() {

    //region initialization
    var actionData: ActionModel? = null
    /**
     * Starts empty (set in init); when isCustomSupplement is true its text is sent as the log's
     * notes.
     */
    val searchText = MutableLiveData<String>()
    val supplementSelected = MutableLiveData<SupplementModel>()
    val supplements = MutableLiveData<List<SupplementModel>>()

    /**
     * These three section caches are refilled by getValues and read by searachSupplement, so
     * searching only sees the sections from the last successful load.
     */
    private val recommendedSupplements = arrayListOf<SupplementModel>()
    private val recentSupplements = arrayListOf<SupplementModel>()
    private val searchResultSupplements = arrayListOf<SupplementModel>()
    var isCustomSupplement = MutableLiveData<Boolean>()
    var supplementLogSuccess = MutableLiveData<String>()
    var supplementTitle = MutableLiveData<Int>()
    var supplementSubTitle = MutableLiveData<Int>()
    //endregion

    //region lifecycle
    init {
        searchText.value = ""
        // Must be non-null before logSupplement runs, because that method dereferences it with !!.
        isCustomSupplement.value = false
    }
    //endregion

    //region func
    fun loadSupplements() {
        showShimmer.value = true
        coroutineScopeFacade.globalScope.launch(coroutinesContextFacade.io) {
            // With no actionData or no type, result is null and nothing is requested or posted.
            val result = actionData?.type?.let { supplementsRepository.getSupplements(it) }
            if (result != null) {
                // LiveData.value may only be set on the main thread, so the flow is collected on
                // the main context.
                withContext(coroutinesContextFacade.main) {
                    result.collect {
                        when(it) {
                            is Outcome.Error -> {
                                showShimmer.value = false
                                errorMessage.value = it.message
                            }
                            is Outcome.Success -> {
                                showShimmer.value = false
                                getValues(it.value)
                            }
                        }
                    }
                }
            }
        }
    }

    fun logSupplement() {
        showShimmer.value = true
        var supplementId: String? = null
        var notes: String? = null
        // Only one of the two values is sent: custom entries send the search text as notes with no
        // id; otherwise the selected supplement's id is sent with null notes.
        if (isCustomSupplement.value!!)
            notes = searchText.value
        else
            supplementId = supplementSelected.value?.supplementResponse?.supplementId

        coroutineScopeFacade.globalScope.launch(coroutinesContextFacade.io) {
            // Requires actionData with a non-null id; the action is always marked "FINISHED".
            val result = supplementsRepository.updateSupplement(actionData?.id?.toString()!!, "FINISHED", supplementId, notes)
            withContext(coroutinesContextFacade.main) {
                result.collect {
                    when(it) {
                        is Outcome.Error -> {
                            showShimmer.value = false
                            errorMessage.value = it.message
                        }
                        is Outcome.Success -> {
                            // The metric is recorded only after the update succeeds.
                            metrics.trackLoggedSupplement(actionData!!, "FINISHED")
                            showShimmer.value = false
                            supplementLogSuccess.value = it.value
                        }
                    }
                }
            }
        }
    }

    /*
    * Recommended -> supplements flagged as recommended
    * Recents -> supplements the user has logged for multivitamin / multimineral actions in the action list
    * Search results -> all supplements except the recommended and recent ones; filtered when the user searches
    * */
    fun getValues(supplements: List<SupplementResponse>) {
        // For input [A(rec), B, C] with B logged earlier, Recommended is [A], allSupplement is [B,
        // C], and after removing recents it becomes [C].
        var recommendedSupplements = supplements.filter { it.recommended }
        var allSupplement = supplements.filter { !it.recommended }
        var recentSupplements: MutableList<SupplementResponse> = ArrayList()

        // to get unique supplements logged by user from actionList
        var supplementsFromActionList = getSupplementsFromActionList()
        // A null action list skips recents entirely; an empty one leaves recents empty.
        if (supplementsFromActionList != null) {
            var supplementList: ArrayList<SupplementResponse> = ArrayList()
            supplementsFromActionList.forEach { action ->
                supplements.forEach { supplementResponse ->
                    if (action.supplementId == supplementResponse.supplementId) {
                        supplementList.add(supplementResponse)
                    }
                }
            }
            // LinkedHashSet drops equal entries while keeping first-seen order, so actions logging
            // B, A, B give recents [B, A].
            recentSupplements = LinkedHashSet(supplementList).toMutableList()
            var allSupplement1 = ArrayList<SupplementResponse>()
            // Recents are removed only from the non-recommended list, so a recommended supplement
            // that was logged appears under both Recommended and Recents.
            if (recentSupplements.isNotEmpty()) {
                allSupplement.forEach { supp ->
                    if (recentSupplements.none { recent -> recent.supplementId == supp.supplementId })
                        allSupplement1.add(supp)
                }
                allSupplement = allSupplement1
            }
        }

        // The this. targets are the cached fields; the unqualified arguments are the local lists
        // shadowing them.
        setHeaderValues(this.recommendedSupplements, recommendedSupplements,"Recommended")
        setHeaderValues(searchResultSupplements, allSupplement, "Search results")
        setHeaderValues(this.recentSupplements, recentSupplements!!,"Recents")

        // Section order in the displayed list is always recommended, then recents, then search
        // results.
        var finalList = arrayListOf<SupplementModel>()
        finalList.addAll(this.recommendedSupplements)
        finalList.addAll(this.recentSupplements)
        finalList.addAll(this.searchResultSupplements)
        this.supplements.value = finalList
    }

    private fun setHeaderValues(customList: MutableList<SupplementModel>, supplements: List<SupplementResponse>, header: String) {
        // Clearing first keeps repeated loads from appending to stale entries.
        customList.clear()
        supplements.forEachIndexed { index, supplementResponse ->
            customList.add(SupplementModel(supplementResponse,  index == 0, header))
        }
    }

    /**
     * Only multimineral and multivitamin actions count; a null or empty session list is returned
     * unchanged.
     */
    private fun getSupplementsFromActionList(): List<ActionModel>? {
        var list: List<ActionModel>? = SessionStorage.actionList.value
        if (!list.isNullOrEmpty()) {
            list = list.filter{ action ->
                action.type == "MULTI_MINERAL_US" ||
                        action.type == "MULTI_VITAMIN_US"
            }
        }
        return list
    }


    /**
     * An empty search word matches every item, since contains("") is true, which restores all
     * three sections.
     */
    fun searachSupplement(searchWord: String) {
        var newRecommendedList = getSortedItems(this.recommendedSupplements, searchWord)
        var newRecentList = getSortedItems(this.recentSupplements, searchWord)
        var newSearchResultList= getSortedItems(this.searchResultSupplements, searchWord)
        val list = arrayListOf<SupplementModel>()
        list.addAll(newRecommendedList)
        list.addAll(newRecentList)
        list.addAll(newSearchResultList)
        supplements.value = list
    }

    private fun getSortedItems(supplements: MutableList<SupplementModel>, searchWord: String) : MutableList<SupplementModel> {
        // Matches case-insensitively on brand or supplement name.
        var list = supplements.filter { supp ->
            supp.supplementResponse?.brand!!.contains(searchWord, true)
                    || supp.supplementResponse!!.supplementName!!.contains(searchWord, true)
        }
        if (!list.isNullOrEmpty()) {
            // Flags are reset on the shared SupplementModel objects, so the cached sections keep
            // the header flags from the latest search; only the first match in each section shows
            // a header.
            list.forEach {
                it.showheader = false
            }
            list[0].showheader = true
        }
        return list as MutableList<SupplementModel>
    }



    fun setSuplementTexts() {
        // Types other than these two leave the title and subtitle unchanged.
        if (actionData?.type == "MULTI_VITAMIN_US") {
            supplementTitle.value = R.string.multivitamin
            supplementSubTitle.value = R.string.multivitamin_subtext
        } else if (actionData?.type == "MULTI_MINERAL_US") {
            supplementTitle.value = R.string.multimineral
            supplementSubTitle.value = R.string.multimineral_subtext
        }
    }

    fun trackEvents() {
        val params = HashMap<String, Any>()
        params["supplement_type"] = actionData?.type!!
        params["dateAndTime"] = DateUtils.getCurrentDateTime()
        var eventType = MixPanelEventTypes.EDIT_SUPPLEMENT_CLICKED

        // SELECT_SUPPLEMENT_CLICKED is used only when the action has no supplement id, name or
        // notes, meaning nothing was logged yet; otherwise the edit event is sent.
        if (actionData?.supplementId.isNullOrEmpty()){
            if (actionData?.supplementName.isNullOrEmpty()){
                if (actionData?.notes.isNullOrEmpty()){
                    eventType = MixPanelEventTypes.SELECT_SUPPLEMENT_CLICKED
                }
            }
        }
        metrics.trackEvent(eventType, params)
    }
    //endregion
}
