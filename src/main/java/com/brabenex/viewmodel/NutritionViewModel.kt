/*
 * Runs the nutrition screen. It loads a day's meals, fills recommended placeholder meals from swap
 * options and saves those picks, and appends custom foods kept in local preferences. It also
 * computes nutrition and per-meal impact scores and handles supplement tasks. setCalendarDate must
 * run first, because selectedDate is lateinit and NUTRITION_TYPE decides which endpoints and
 * branches are used. A fetch goes from getMealPlan to onMealPlanFetchSuccess, then either straight
 * to mealPlan or through getSwapmeals and checkRecommendations, and both paths end in
 * verifyWithCustomFoods. Impact scoring goes from getModifiedMealTypes to
 * getNutritionImpactScores, with one call per meal type counted in impactFetchCount; the stored
 * rows are reloaded once the count matches the number of modified types.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.base.Event
import com.brabenex.datamodel.DailyNutritionDTO
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.Task
import com.brabenex.model.FoodLogDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.MealSwapList
import com.brabenex.navigator.Navigator
import com.brabenex.network.repos.MedicineRepo
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.network.response.NutritionImpactResponse
import com.brabenex.network.response.NutritionScoreDTO
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.nutrition.database.FoodRepository
import com.brabenex.nutrition.database.NutritionImpact
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.util.trackLoggedSupplement
import com.brabenex.view.fragment.nutrition.NutritionNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import kotlin.math.roundToInt

class NutritionViewModel @Inject constructor(
    private val repository: NutritionRepo,
    internal val foodRepository: FoodRepository,
    private val getAppConfigs: GetAppConfigs,
    private val metrics: Metrics,
    val eventTracker: EventTracker,
    val navigator: Navigator,
    val medicineRepo: MedicineRepo
) : BaseViewModel() {

    /**
     * Every Rx subscription made here is added to this container so that onCleared can clear and
     * dispose all of them together. lazy creates it on the first subscription.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Written only by navigateToRecipeDetails, which posts the request wrapped in an Event.
     */
    val navigation = MutableLiveData<Event<NutritionNavigation>>()

    /**
     * Set either from onMealPlanFetchSuccess or from checkRecommendations. In both cases it holds
     * the same list object as mealList. verifyWithCustomFoods appends custom foods to those meal
     * objects after this value has been set.
     */
    val mealPlan = MutableLiveData<List<NewMealPlanDTO>>()
    /**
     * Swap options returned by getAllMealSwaps. It is assigned only in onSwapPlansFetchSuccess,
     * and checkRecommendations reads it only after that assignment.
     */
    lateinit var mealPlanList: List<NewMealPlanDTO>
    /**
     * Filled by onFoodSubstitutes with the list stored under the requested food id.
     */
    val substitutes = MutableLiveData<List<FoodDTO>>()
    val nutritionImpactSuccess = MutableLiveData<Boolean>()
    /**
     * Stored impact rows for the selected date. It is refreshed by getImpactScore once every
     * modified meal type has been counted.
     */
    val isFetchImpactSuccess = MutableLiveData<List<NutritionImpact>>()
    /**
     * Meal types whose impact score must be refreshed. Its size is the target that
     * impactFetchCount has to reach before the rows are reloaded.
     */
    val modifiedMealTypes: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Assigned only in setCalendarDate. Nearly every request formats it as yyyy-MM-dd, so reading
     * it before setCalendarDate throws UninitializedPropertyAccessException.
     */
    lateinit var selectedDate: Calendar

    /**
     * The three score values are the rounded results of getNutritonScore. All three become 0 when
     * the list to score is empty.
     */
    val macroValue: MutableLiveData<Int> = MutableLiveData()
    val microValue: MutableLiveData<Int> = MutableLiveData()
    val biotaValue: MutableLiveData<Int> = MutableLiveData()
    /**
     * Filled asynchronously by init. It stays null until that load succeeds, and stays null if the
     * load fails.
     */
    private var appConfigs: AppConfigs? = null

    /**
     * Counts meal types whose impact step has finished, whether by success, failure or an empty
     * item list. getMealPlan resets it to 0, and checkAllMealTypesUpdated compares it with the
     * size of modifiedMealTypes.
     */
    private var impactFetchCount: Int = 0

    lateinit var selectedTask: Task

    /**
     * Working list of the current day's meals, replaced on every meal plan fetch. Score lists,
     * deletes and plan saves all read their items from here.
     */
    var mealList: MutableList<NewMealPlanDTO> = ArrayList()

    /**
     * Reusable buffer that getMealNutritionScoreList_2 clears and refills. Callers get back this
     * same object, so a later call also changes any list returned earlier.
     */
    var mealNutritionScoreList = ArrayList<DailyNutritionDTO>()
    /**
     * Holds "NUTRITION_EDITABLE", "NUTRITION_FUTURE" or "NUTRITION_PAST", as set by
     * setCalendarDate. It is sent to the score endpoint. It also chooses between past and live
     * impact calls and decides whether recommended meals are filled in.
     */
    var NUTRITION_TYPE: String = "NUTRITION_EDITABLE"
    /**
     * Supplement tasks from the last medicine fetch. It is set to null when that fetch fails, so
     * observers can tell a failure apart from an empty list.
     */
    val medicineList = MutableLiveData<List<Task>>()
    val showSupplements = MutableLiveData<Boolean>()
    val showMeals = MutableLiveData<Boolean>(true)

    init {
        // Reads the config once, at construction. Until this coroutine finishes, getAppConfigs()
        // returns null.
        launch {
            TwinLogger.d { "Fetching app configs" }
            // first() suspends until the flow emits its first outcome and then stops collecting.
            val outcome = getAppConfigs.invoke().first()
            when (outcome) {
                is Outcome.Success -> {
                    TwinLogger.i { "App configs fetched" }
                    appConfigs = outcome.value
                }
                is Outcome.Error -> {
                    TwinLogger.i { "App configs fetch failed" }
                }
            }
        }
    }

    fun getAppConfigs(): AppConfigs? {
        return appConfigs
    }

    fun setAppConfigs(appConfigs: AppConfigs?) {
        this.appConfigs = appConfigs
    }

    fun getImpactFetchCount(): Int {
        return impactFetchCount
    }

    /**
     * Lets callers reset or adjust the counter that checkAllMealTypesUpdated compares against the
     * number of modified meal types.
     */
    fun setImpactFetchCount(impactFetchCount: Int) {
        this.impactFetchCount = impactFetchCount
    }

    /**
     * For each modified meal type, this rebuilds the scored item list, keeps that meal's items,
     * and either calls the impact API or stores an empty row. If modifiedMealTypes is null nothing
     * runs. If the whole day has no scored items, every type is skipped without counting, so the
     * reload never fires. Example: with modified types LUNCH and DINNER, LUNCH with two items and
     * DINNER with none, DINNER counts 1 at once and the LUNCH response makes it 2, which triggers
     * the reload.
     */
    fun getNutritionImpactScores(date: String) {
        modifiedMealTypes.value?.forEach { mealType ->
            val mealNutritionScoreList = getMealNutritionScoreList_2()
            // Blank meal type strings are skipped and do not count toward impactFetchCount.
            if (mealType.isNotEmpty()) {
                if (mealNutritionScoreList.isNotEmpty()) {
                    val data = mealNutritionScoreList.filter { dto -> dto.mealType == mealType }
                    // Copied into an ArrayList because filter returns a read-only List, while the
                    // impact helpers take ArrayList.
                    val list = ArrayList(data)
                    if(list.isNotEmpty()){
                        fetchImpactScoreApi(list, mealType, date)
                    } else{
                        // A meal type with no scored items is stored with an empty food list. It
                        // counts toward impactFetchCount like a finished call.
                        impactFetchCount++
                        setImpactScore(date, mealType, null, list, true)

                    }
                }
            }
        }
    }

    /**
     * postValue lets this be called from any thread.
     */
    fun navigateToRecipeDetails(foodId: Int?) {
        navigation.postValue(Event(NutritionNavigation.GoToRecipeDetailsScreen(foodId)))
    }

    /**
     * Past dates use a lookup by date and meal type that does not send the items. Other dates send
     * the item list. In both branches exactly one of onImpactSuccess or onErrorImpactScore runs
     * per call, so the counter moves once per meal type.
     */
    private fun fetchImpactScoreApi(list: ArrayList<DailyNutritionDTO>, mealType: String, date: String) {
        if (NUTRITION_TYPE == "NUTRITION_PAST") {
            TwinLogger.d { "Fetching past days impact score" }
            subscription.add(
                repository.gePastNutritionImpactScore(date, mealType).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe({ result ->
                        if (!result.isNullOrEmpty()) {
                            TwinLogger.i { "Getting past days impact score successful, MealType:$mealType" }
                            // The past endpoint returns a list, and only its first entry is used.
                            // An empty or null list is handled as a failure.
                            onImpactSuccess(date, mealType, list, result[0])
                        } else {
                            TwinLogger.e { "Getting past days impact score failed, MealType:$mealType" }
                            onErrorImpactScore(date, mealType, list)
                        }

                    }, { error ->
                        TwinLogger.e { "Getting past days impact score failed, Message:${error.message}" }
                        onErrorImpactScore(date, mealType, list)
                    })
            )

        } else {
            TwinLogger.d { "Fetching nutrition impact score" }
            subscription.add(
                repository.getNutritionImpactScore(date, mealType, list).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe({ result ->
                        TwinLogger.i { "Getting nutrition impact score success, MealType:$mealType" }
                        onImpactSuccess(date, mealType, list, result)
                    }, { error ->
                        TwinLogger.e { "Getting nutrition impact score failed, Message:${error.message}" }
                        onErrorImpactScore(date, mealType, list)
                    })
            )
        }
    }

    /**
     * Increments the counter on the main thread before setImpactScore moves to IO. By the time any
     * completion check runs, this meal type is already counted.
     */
    private fun onImpactSuccess(
        date: String,
        mealType: String,
        list: ArrayList<DailyNutritionDTO>,
        it: NutritionImpactResponse
    ) {
        impactFetchCount++
        setImpactScore(date, mealType, it, list, true)
    }

    /**
     * A failed call still stores a row with the meal's food ids and no score, and counts the meal
     * type as finished so the round can complete.
     */
    private fun onErrorImpactScore(date: String, mealType: String, list: ArrayList<DailyNutritionDTO>) {
        impactFetchCount++
        setImpactScore(date, mealType, null, list, true)
    }

    /**
     * Reads the rows on the IO dispatcher. After withContext returns, the result is assigned back
     * on the launching context.
     */
    fun getImpactScore(date: String) {
        launch {
            isFetchImpactSuccess.value = withContext(Dispatchers.IO) {
                foodRepository.getImpactScore(date)
            }
        }
    }

    /**
     * Builds and writes the row on the IO dispatcher. It checks for completion only after the
     * write, so the reload that this check may trigger already includes the row just written.
     * Every caller shown here passes canUpdate as true.
     */
    private fun setImpactScore(
        date: String,
        mealType: String,
        result: NutritionImpactResponse?,
        list: ArrayList<DailyNutritionDTO>,
        canUpdate: Boolean
    ) {
        launch(Dispatchers.IO) {
            TwinLogger.d { "Updating impact score" }
            val impact = getImpactValue(result, date, mealType, list)
            foodRepository.updateImpactScore(impact)
            if (canUpdate) {
                checkAllMealTypesUpdated()
            }
        }
    }

    /**
     * The reload happens only when the count exactly equals the number of modified types. Example:
     * with 4 types it fires on the fourth finished call. If extra rounds push the count past the
     * size without a reset from getMealPlan, it never fires.
     */
    private fun checkAllMealTypesUpdated() {
        modifiedMealTypes.value?.let { list ->
            if (getImpactFetchCount() == list.size) {
                getImpactScore(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
            }
        }
    }

    private fun getImpactValue(
        result: NutritionImpactResponse?,
        date: String,
        mealType: String,
        list: ArrayList<DailyNutritionDTO>
    ): NutritionImpact {
        // The score is set only when the response has a detail. Otherwise the row keeps
        // NutritionImpact's default score. roundToInt rounds half up, so 72.5 becomes 73.
        val impact = NutritionImpact()
        impact.date = date
        impact.mealType = mealType
        result?.detail?.let {
            impact.score = it.score.roundToInt()
        }
        // Stores the item ids as strings so that getModifiedMealTypes can later compare them with
        // the current plan.
        impact.foods = getFoodIdsDailyNutrition(list)
        return impact
    }

    /**
     * Works out which meal types changed since their impact rows were stored, running on IO and
     * posting the result. A stored row is marked modified when its stored ids are null or empty,
     * when the current ids are empty, or when the sorted lists differ. Stored rows with no
     * matching meal in mealPlanList are left out. Example: stored LUNCH ["12","7"] against current
     * ["7","12"] is unchanged, while current ["7"] is modified.
     */
    fun getModifiedMealTypes(mealPlanList: ArrayList<NewMealPlanDTO>) {
        val mealTypeList = ArrayList<String>()
        launch( Dispatchers.IO) {
            val database = foodRepository.getImpactScore(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
            // Stored rows are only compared when there are exactly four, which matches the four
            // meal types added below. Any other count, including none, marks all four meal types
            // as modified.
            if (!database.isNullOrEmpty() && database.size == 4) {
                database.forEach { nutritionImpact ->
                    val dbList = ArrayList(mealPlanList.filter { mealPlan ->
                        nutritionImpact.mealType == mealPlan.mealType
                    })
                    if (dbList.isNotEmpty()) {
                        val dbIds = nutritionImpact.foods
                        val selectedIds = getFoodIds(dbList)
                        if (!dbIds.isNullOrEmpty()) {
                            if (selectedIds.isNotEmpty()) {
                                // Sorting makes the comparison ignore order. Duplicate ids still
                                // count. dbIds is sorted in place on the stored row.
                                selectedIds.sort()
                                dbIds.sort()
                                if (dbIds != selectedIds) {
                                    nutritionImpact.mealType?.let { mealTypeList.add(it) }
                                }
                            } else {
                                nutritionImpact.mealType?.let { mealTypeList.add(it) }
                            }
                        }else{
                            nutritionImpact.mealType?.let { mealTypeList.add(it) }
                        }
                    }
                }
            } else {
                // Fallback used when there is no complete set of stored rows, so every meal type
                // is rescored.
                mealTypeList.add("BREAKFAST")
                mealTypeList.add("LUNCH")
                mealTypeList.add("SNACK")
                mealTypeList.add("DINNER")
            }
            TwinLogger.d { "Modified meal types: $mealTypeList" }
            modifiedMealTypes.postValue(mealTypeList)
        }
    }

    /**
     * Looks only at the first meal in the list, and prefers its logged foods over its planned
     * foods. For a logged entry with no food, food?.foodId becomes the text "null". A planned
     * entry with no food throws because of the !! assertion.
     */
    private fun getFoodIds(mealList: List<NewMealPlanDTO>): ArrayList<String> {
        val foodIdsList = ArrayList<String>()
        if (mealList.isNotEmpty()) {
            if (mealList[0].foodLogDTOS.isNullOrEmpty()) {
                if (!mealList[0].foodPlanDTOS.isNullOrEmpty()) {
                    mealList[0].foodPlanDTOS?.forEach { foodPlanDTO ->
                        foodIdsList.add(foodPlanDTO.food!!.foodId.toString())
                    }
                }
            } else {
                mealList[0].foodLogDTOS?.forEach { foodLogDTO ->
                    foodIdsList.add(foodLogDTO.food?.foodId.toString())
                }
            }
        }
        return foodIdsList
    }

    /**
     * Produces ids in list order, with the same toString form as getFoodIds, for example 42
     * becomes "42". This keeps the stored and current ids comparable.
     */
    private fun getFoodIdsDailyNutrition(foodPlanDTOS: List<DailyNutritionDTO>): ArrayList<String> {
        val foodIdsList = ArrayList<String>()
        foodPlanDTOS.forEach {
            foodIdsList.add(it.food.foodId.toString())
        }
        return foodIdsList
    }

    companion object {
        /**
         * Tag attached to log properties throughout this class.
         */
        const val NUTRITION = "Nutrition"
    }

    /**
     * Resetting impactFetchCount here starts each plan load with a fresh impact round. The timer
     * named "nutrition_meal_fetch" is later passed to trackEvent on success in
     * onMealPlanFetchSuccess or checkRecommendations, and on failure in onPlanErrorCallBack.
     */
    fun getMealPlan(date: String) {
        impactFetchCount = 0
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Fetching meal plan" }
        TwinLogger.d { "Fetching meal plan for $date" }
        eventTracker.trackTime("nutrition_meal_fetch")
        showShimmer.value = true
        subscription.add(
            repository.getMealPlans(date).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    private fun onError(error: Throwable) {
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Meal plan call failed" }
        TwinLogger.e { "Get meal plan call failed, Message:${error.message}" }
        onPlanErrorCallBack(error)
    }

    /**
     * Passes a mutable copy because onMealPlanFetchSuccess sorts the list and removes items from
     * it in place.
     */
    private fun onSuccess(mealPlans: List<NewMealPlanDTO>) {
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Meal plan call succeeded" }
        TwinLogger.i { "Get meal plan call successful, Count:${mealPlans.size}" }
        onMealPlanFetchSuccess(mealPlans.toMutableList())
    }

    /**
     * Skips fasting meals. A meal with any logged item contributes its logged non-custom items,
     * and otherwise its planned items with real ids. Non-fasting meals must have a non-null
     * foodLogDTOS. Example: breakfast logged eggs and one custom log, lunch planned two items one
     * of which has id -1, which gives eggs plus one lunch item.
     */
    fun getMealNutritionScoreList_2(): List<DailyNutritionDTO> {
        mealNutritionScoreList.clear()
        for (i in mealList.indices) {
            if (!isFasting(mealList[i])) {
                if (mealList[i].foodLogDTOS!!.isNotEmpty()) {
                    mealNutritionScoreList.addAll(getLoggedItems(i))
                } else {
                    mealNutritionScoreList.addAll(getPlanItems(i))
                }
            }
        }
        return mealNutritionScoreList
    }

    /**
     * Items with foodId -1 are custom foods that have no catalogue id, so they are left out of
     * scoring.
     */
    private fun getPlanItems(i: Int): ArrayList<DailyNutritionDTO> {
        val list: ArrayList<DailyNutritionDTO> = ArrayList()
        for (j in mealList[i].foodPlanDTOS!!.indices) {
            // Every planned item needs a food and a quantity here, or the !! assertions throw.
            if (mealList[i].foodPlanDTOS!![j].food!!.foodId != -1L) {
                list.add(
                    DailyNutritionDTO(
                        mealList[i].foodPlanDTOS!![j].food!!,
                        mealList[i].foodPlanDTOS!![j].quantity!!,
                        mealList[i].mealType.toString()
                    )
                )
            }
        }
        return list
    }

    /**
     * Logged entries that carry a customFoodLog are left out, so only catalogue foods are scored.
     */
    private fun getLoggedItems(i: Int): ArrayList<DailyNutritionDTO> {
        val list: ArrayList<DailyNutritionDTO> = ArrayList()
        for (j in mealList[i].foodLogDTOS!!.indices) {
            if (mealList[i].foodLogDTOS!![j].customFoodLog == null) {
                list.add(
                    DailyNutritionDTO(
                        mealList[i].foodLogDTOS!![j].food!!,
                        mealList[i].foodLogDTOS!![j].quantity!!,
                        mealList[i].mealType.toString()
                    )
                )
            }
        }
        return list
    }

    /**
     * An empty list sets all three scores to zero without making a call. Otherwise the list is
     * sent as a JSON array together with the selected date and NUTRITION_TYPE. If the call fails,
     * the previous values stay in place.
     */
    fun getNutritonScore(mealNutritionScoreList: List<DailyNutritionDTO>) {
        if (mealNutritionScoreList.isNullOrEmpty()) {
            macroValue.value = 0
            microValue.value = 0
            biotaValue.value = 0
        } else {
            // Gson uses DailyNutritionDTO's field names as the JSON keys, so renaming those fields
            // changes the request body.
            val gson = GsonBuilder().create()
            val mealNutritionScoreJson = gson.toJsonTree(mealNutritionScoreList).asJsonArray
            val body =
                mealNutritionScoreJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            TwinLogger.d { "Fetching nutrition score" }
            subscription.add(
                repository.getNutritionScore(
                    body,
                    com.brabenex.util.DateUtils.getDateFromCalender(
                        selectedDate,
                        "yyyy-MM-dd"
                    ),
                    NUTRITION_TYPE
                ).subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        { onNutritonScoreSuccess(it) },

                        { onNutritonScoreError(it) })
            )
        }
    }

    /**
     * Each score is rounded to an Int before observers get it.
     */
    private fun onNutritonScoreSuccess(nutritionScore: NutritionScoreDTO) {
        TwinLogger.i { "Getting nutrition score successfull, MacroScore:${nutritionScore.macro}" }
        macroValue.value = nutritionScore.macro.roundToInt()
        microValue.value = nutritionScore.micro.roundToInt()
        biotaValue.value = nutritionScore.biota.roundToInt()
    }

    private fun onNutritonScoreError(error: Throwable) {
        TwinLogger.e { "Getting nutrition score failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    /**
     * Scores the day as if the foods picked in SessionStorage replaced the plan for their meal
     * types. Picked items come first. Planned items of meals with no logs follow, unless their
     * meal type was picked. Logged meals always add their logged items. Example: two LUNCH items
     * are picked, so the LUNCH plan is skipped and the DINNER plan is kept.
     */
    fun getNutritonScoreOnSelect() {
        val mealNutritionScoreList = ArrayList<DailyNutritionDTO>()
        mealNutritionScoreList.addAll(getMealsFromSelectedList())
        // Holds the meal types of the picked items, with repeats allowed. Each plan item is
        // matched by its own mealType field.
        val swappedMealTypes = mealNutritionScoreList.map { mealTypes -> mealTypes.mealType }.toTypedArray()
        for (i in mealList.indices) {
            if (!isFasting(mealList[i])) {
                if (mealList[i].foodLogDTOS!!.isEmpty()) {
                    for (j in mealList[i].foodPlanDTOS!!.indices) {
                        if (mealList[i].foodPlanDTOS!![j].food!!.foodId != -1L) {
                            if (!swappedMealTypes.contains(mealList[i].foodPlanDTOS!![j].mealType)) {
                                mealNutritionScoreList.add(
                                    DailyNutritionDTO(
                                        mealList[i].foodPlanDTOS!![j].food!!,
                                        mealList[i].foodPlanDTOS!![j].quantity!!,
                                        mealList[i].mealType.toString()
                                    )
                                )
                            }
                        }
                    }

                } else {
                    mealNutritionScoreList.addAll(getLoggedItems(i))
                }
            }
        }
        getNutritonScore(mealNutritionScoreList)

    }

    private fun isFasting(newMealPlanDTO: NewMealPlanDTO): Boolean {
        // A null fasting flag counts as not fasting.
        return newMealPlanDTO.fasting ?: false
    }

    private fun getMealsFromSelectedList(): List<DailyNutritionDTO> {
        val list = SessionStorage.mealSelectedList.value
        val dailyNutritionDTOList = ArrayList<DailyNutritionDTO>()
        // Keeps items whose id is null or anything other than -1, so custom foods are dropped.
        // Every kept item must have a meal type.
        list?.forEach { selectedList ->
            if (selectedList.food.foodId == null || selectedList.food.foodId != -1L) {
                dailyNutritionDTOList.add(
                    DailyNutritionDTO(
                        selectedList.food,
                        selectedList.quantity,
                        selectedList.mealType!!
                    )
                )
            }
        }
        return dailyNutritionDTOList
    }

    /**
     * Sends the meal fetch event with an error entry, hides the shimmer, and shows the message
     * built by ErrorUtil.
     */
    private fun onPlanErrorCallBack(error: Throwable?) {
        eventTracker.trackEvent("nutrition_meal_fetch", mapOf("Error" to "Error on meal plan fetch"))
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    /**
     * foodLogId must be present, or the !! assertion throws. On success the plan is fetched again
     * and the deletion is tracked.
     */
    fun removeLoggedFood(foodMealTypeDTO: FoodMealTypeDTO) {
        TwinLogger.d { "Removing logged food" }
        showShimmer.value = true
        subscription.add(
            repository.deleteFoodLog(foodMealTypeDTO.foodLogId!!.toLong()).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { onRemoveLoggedSuccess(foodMealTypeDTO, it) },
                    { onRemoveLoggedError(it) }
                )
        )

    }

    private fun onRemoveLoggedSuccess(foodMealTypeDTO: FoodMealTypeDTO, response: String) {
        showShimmer.value = false
        TwinLogger.d { "Removing logged food successful, Food:${foodMealTypeDTO.food.foodLabel}" }
        // Fetching again makes the screen show the server's state after the delete. The response
        // text is not read.
        getMealPlan(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
        trackDeletedFood(foodMealTypeDTO)
    }

    private fun onRemoveLoggedError(error: Throwable) {
        TwinLogger.d { "Removing logged failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    /**
     * Sends a single id in a list. The reply is a map keyed by each id's string form.
     */
    fun getSubstitutes(foodIds: Long) {
        TwinLogger.d { "Getting substitutes for red foods, FoodId:${foodIds}" }
        showShimmer.value = true
        subscription.add(
            repository.getSubstitutes(listOf(foodIds)).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { onFoodSubstitutes(it, foodIds) },
                    { onGetSubstituteError(it) }
                )
        )
    }

    private fun onGetSubstituteError(error: Throwable) {
        TwinLogger.d { "Getting substitutes for red foods failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    private fun onFoodSubstitutes(result: Map<String, List<FoodDTO>>, foodIds: Long) {
        showShimmer.value = false
        TwinLogger.d { "Getting substitutes for red foods successful, Count:${result.size}" }
        // getValue throws NoSuchElementException when the reply has no entry for the id. The key
        // for 42 is "42".
        substitutes.value = result.getValue(foodIds.toString())
    }

    /**
     * On success the plan for selectedDate is fetched again, and the skip is tracked with that
     * date.
     */
    fun skipMeal(dayndex: Int, mealType: String) {
        TwinLogger.d { "Skipping meal, Mealtype:$mealType" }
        showShimmer.value = true
        subscription.add(
            repository.skipMeal(dayndex, mealType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSkipMealSuccess(it, mealType) },
                    { onSkipMealError(it) }
                )
        )
    }

    private fun onSkipMealError(error: Throwable) {
        TwinLogger.i { "Skip meal failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    private fun onSkipMealSuccess(
        skipMealTO: ResponseBody,
        mealType: String
    ) {
        showShimmer.value = false
        TwinLogger.i { "Skip meal successful, Mealtype:$mealType" }
        val mealDate = DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")
        getMealPlan(mealDate)
        trackMealSkipped(mealType, mealDate)
    }

    /**
     * Called only when the fetched plan contains recommended placeholder meals. Its timer is
     * passed to trackEvent in onSwapPlansFetchSuccess or onSwapErrorCallBack.
     */
    private fun getSwapmeals(date: String) {
        TwinLogger.d { "Getting swap meals for $date" }
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Fetching swap meals for $date" }
        eventTracker.trackTime("nutrition_fetch_recommended_options")
        showShimmer.value = true
        subscription.add(
            repository.getAllMealSwaps(date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onGetSwapmealsSuccess(it) }, { onGetSwapmealsError(it) })
        )
    }

    private fun onGetSwapmealsSuccess(swapMeals: List<NewMealPlanDTO>) {
        TwinLogger.i { "Get meal swaps successful, Count:${swapMeals.size}" }
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Swap meals fetched" }
        onSwapPlansFetchSuccess(swapMeals)
    }

    private fun onGetSwapmealsError(error: Throwable) {
        TwinLogger.i { "Get meal swaps failed, Message:${error.message}" }
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Swap meals error" }
        onSwapErrorCallBack(error)
    }

    private fun onSwapErrorCallBack(error: Throwable?) {
        eventTracker.trackEvent(
            "nutrition_fetch_recommended_options",
            mapOf("Error" to "Error on meal swap recommendation fetch")
        )
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    /**
     * Saves one meal type per call and starts the next only from the success callback, so the
     * saves run one after another. A failure stops the chain, and the later meal types are not
     * saved.
     */
    private fun saveRecommendationsSwap(
        swapmealsToSave: ArrayList<MealSwapList>,
        i: Int
    ) {
        TwinLogger.d { "Saving recommendations swap" }
        subscription.add(
            repository.saveMealPlans(
                swapmealsToSave[i].swapList,
                swapmealsToSave[i].mealType,
                com.brabenex.util.DateUtils.getDateFromCalender(
                    selectedDate,
                    "yyyy-MM-dd"
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onRecommendationsSave(swapmealsToSave, i) },
                    { onRecommendationsSaveError(it) }
                )
        )
    }

    private fun onRecommendationsSave(
        swapmealsToSave: ArrayList<MealSwapList>,
        i: Int
    ) {
        var nextIndex = i
        // The pre-increment moves to the next index before the bound check. Example: with 3
        // entries, index 2 succeeds, 3 is not less than 3, and the chain ends.
        if (++nextIndex < swapmealsToSave.size) {
            saveRecommendationsSwap(swapmealsToSave, nextIndex)
        }
        TwinLogger.i { "Saved recommendation swap" }
    }

    private fun onRecommendationsSaveError(error: Throwable) {
        TwinLogger.e { "Save recommended foods with meal swaps failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    /**
     * The meal type is taken from the first item, so the list must not be empty and all items
     * should share that meal type. On success the plan is fetched again.
     */
    fun saveMealPlans(foodList: List<FoodPlanDTO>) {
        TwinLogger.d { "Saving meal plans" }
        showShimmer.value = true
        subscription.add(
            repository.saveMealPlans(
                foodList,
                foodList[0].mealType,
                DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { onSaveMealPlansSuccess(it) },
                    { onSaveMealPlansError(it) }
                )
        )
    }

    private fun onSaveMealPlansSuccess(responseBody: ResponseBody) {
        TwinLogger.i { "Saved meal plans" }
        showShimmer.value = false
        getMealPlan(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
    }

    private fun onSaveMealPlansError(error: Throwable) {
        TwinLogger.e { "Save meal plans failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    /**
     * Saves an empty plan for the meal type. On success it fetches the plan again and tracks the
     * meal as skipped.
     */
    fun saveEmptyMealPlans(mealType: String) {
        TwinLogger.d { "Saving empty meal plans" }
        val mealDate = DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")
        showShimmer.value = true
        subscription.add(
            repository.saveEmptyMealSwap(
                mealType,
                mealDate
            ).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe(
                    { onSaveEmptyMealPlansSuccess(mealType, mealDate, it) },
                    { onSaveEmptyMealPlansError(it) }
                )
        )

    }

    private fun onSaveEmptyMealPlansSuccess(
        mealType: String,
        mealDate: String,
        it: ResponseBody
    ) {
        TwinLogger.i { "Saved empty meal plan" }
        showShimmer.value = false
        getMealPlan(mealDate)
        trackMealSkipped(mealType, mealDate)
    }

    private fun onSaveEmptyMealPlansError(error: Throwable) {
        TwinLogger.e {"Saving empty meal plan failed, Message:${error.message}"}
        onErrorCallBack(error)
    }

    /**
     * Shared failure handler. It hides the shimmer and sets the message from ErrorUtil, or sets
     * null when error is null.
     */
    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    /**
     * Sorts the meals by Utils.getDefaultMealTime for their type. If the date is not past and any
     * meal is a recommended placeholder, it hands over to the swap flow and returns early. In that
     * case the fetch event and timing log are left to checkRecommendations. Otherwise it posts the
     * meals and merges custom foods.
     */
    private fun onMealPlanFetchSuccess(result: MutableList<NewMealPlanDTO>?) {
        val start: Long = System.currentTimeMillis()
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Entered plan fetch success, Date:${DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")}" }
        if (result != null) {

            // A null meal type on either side compares as equal, so such meals keep their relative
            // order.
            result.sortWith { mealPlanDTO1, mealPlanDTO2 ->
                if (mealPlanDTO1.mealType != null && mealPlanDTO2.mealType != null)
                    Utils.getDefaultMealTime(mealPlanDTO1.mealType!!, 0).compareTo(
                        Utils.getDefaultMealTime(mealPlanDTO2.mealType!!, 0)
                    )
                else
                    0
            }
            mealList = result
            if (NUTRITION_TYPE != "NUTRITION_PAST" && mealList.any { mealPlan ->
                    mealPlan.foodPlanType == "RECOMMENDED"
                }
            ) {
                TwinLogger.properties(
                    mapOf(
                        "featureTag" to NUTRITION
                    )
                )
                TwinLogger.i { "No meal plan set for the user, Date:${DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")}" }
                eventTracker.trackEvent(
                    "plan_not_set_for_user",
                    mapOf("date" to DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
                )
                getSwapmeals(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
                return

            } else {
                // On past dates, non-fasting meals lose their planned items and show only what was
                // logged, and meals whose fasting flag is null are removed. Example: breakfast
                // with fasting false, two planned items and one log keeps only the log, and lunch
                // with null fasting disappears.
                if (NUTRITION_TYPE == "NUTRITION_PAST") {
                    result.forEach {
                        if (it.fasting == false) {
                            it.foodPlanDTOS = mutableListOf()
                        }
                    }
                    result.removeAll {
                        it.fasting == null
                    }
                }
                TwinLogger.properties(
                    mapOf(
                        "featureTag" to NUTRITION
                    )
                )
                TwinLogger.i { "Meal plan fetch success" }
                mealPlan.value = result
                verifyWithCustomFoods()
            }
            // Requires TwinApplication.prefs and its nutritionDayIndex to be present, or the !!
            // assertions throw.
            eventTracker.trackEvent("nutrition_meal_fetch",
                mapOf(
                    "date" to TwinApplication.prefs?.let {
                        DateUtils.getDateWithIndex(it.nutritionDayIndex!!)
                    }!!
                )
            )
            val finish: Long = System.currentTimeMillis()
            TwinLogger.properties(
                mapOf(
                    "featureTag" to NUTRITION
                )
            )
            TwinLogger.i { "Meal plan fetch took ${finish - start} ms" }
        }
    }

    /**
     * A null result leaves the placeholder meals unposted and just hides the shimmer. Otherwise
     * the options are stored for checkRecommendations.
     */
    private fun onSwapPlansFetchSuccess(result: List<NewMealPlanDTO>?) {
        val start: Long = System.currentTimeMillis()
        if (result != null) {
            eventTracker.trackEvent(
                "nutrition_fetch_recommended_options",
                mapOf("MEAL_TYPE" to "All", "itemCount" to result.size.toString())
            )

            mealPlanList = result
            TwinLogger.properties(
                mapOf(
                    "featureTag" to NUTRITION
                )
            )
            TwinLogger.i { "Swap plans fetch success" }
            checkRecommendations()
        } else {
            TwinLogger.properties(
                mapOf(
                    "featureTag" to NUTRITION
                )
            )
            TwinLogger.i { "Swap plans fetch returned nothing" }
            showShimmer.value = false
        }
        val finish: Long = System.currentTimeMillis()
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Swap plans fetch took ${finish - start} ms" }
    }

    /**
     * For each recommended placeholder, picks a random swap option of the same meal type. If that
     * option has items, it copies them in and queues them for saving. If it has none, an event is
     * tracked. It then posts the meals, merges custom foods and starts the serial save. The pick
     * is random, so fetches before a save completes can show different options.
     */
    private fun checkRecommendations() {
        val start: Long = System.currentTimeMillis()
        val swapmealsToSave = ArrayList<MealSwapList>()
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Checking recommendations" }
        for (mealPlan in mealList) {
            if (mealPlan.foodPlanType == "RECOMMENDED") {
                val swapList = mealPlanList.filter { it ->
                    it.mealType == mealPlan.mealType
                }
                if (swapList.isNotEmpty()) {
                    // The non-empty check above guarantees that first() has an element.
                    val swapMeal = swapList.shuffled().first()
                    if (!swapMeal.foodPlanDTOS.isNullOrEmpty()) {
                        swapmealsToSave.add(
                            MealSwapList(
                                swapMeal.foodPlanDTOS!!,
                                swapMeal.mealType!!
                            )
                        )
                        // A copy is used because verifyWithCustomFoods later appends client-only
                        // custom items to this list. The queued save still refers to the option's
                        // own list, so those items are not sent.
                        mealPlan.foodPlanDTOS = swapMeal.foodPlanDTOS!!.toMutableList()
                        // Replacing the type means the meal is no longer treated as a recommended
                        // placeholder.
                        mealPlan.foodPlanType = swapMeal.foodPlanType
                    } else {
                        eventTracker.trackEvent(
                            "no_recommedation_option_for_meal",
                            mapOf("MEAL_TYPE" to mealPlan.mealType!!)
                        )
                    }
                }
            }
        }

        mealPlan.value = mealList

        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Recommendations checked" }
        verifyWithCustomFoods()

        if (swapmealsToSave.isNotEmpty()) {
            TwinLogger.properties(
                mapOf(
                    "featureTag" to NUTRITION
                )
            )
            TwinLogger.i { "Saving recommendations" }
            saveRecommendationsSwap(swapmealsToSave, 0)
        }
        eventTracker.trackEvent("nutrition_meal_fetch",
            mapOf(
                "date" to TwinApplication.prefs?.let {
                    DateUtils.getDateWithIndex(it.nutritionDayIndex!!)
                }!!
            )
        )
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Recommendations done" }
        val finish: Long = System.currentTimeMillis()
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Recommendations took ${finish - start} ms" }
    }

    /**
     * For each meal, finds custom foods stored in preferences for its type and for selectedDate,
     * then appends each one as a "CLIENT" plan item. Items that already appear as a custom log in
     * the meal are not appended. Every meal needs a non-null mealType. A meal whose plan list is
     * null gets nothing added.
     */
    private fun verifyWithCustomFoods() {
        val start: Long = System.currentTimeMillis()
        for (mealIndex in mealList.indices) {
            val mealType = mealList[mealIndex].mealType!!
            val verifiedList: MutableList<FoodMealTypeDTO> = getCustomsavedFoods(mealType).toMutableList()
            val newList = mutableListOf<FoodPlanDTO>()
            val foodLogList = mealList[mealIndex].foodLogDTOS
            if (verifiedList.isNotEmpty()) {
                verifiedList.forEach {
                    if (!checkCustomFoodinFoodLog(foodLogList, it.food.customFoodLog)) {
                        newList += FoodPlanDTO(
                            null, null, null, it.food, it.food.quantity, null,
                            it.mealType!!, null, 0, false, "CLIENT", null, null
                        )
                    }
                }
            }
            mealList[mealIndex].foodPlanDTOS?.addAll(newList)
        }

        val finish: Long = System.currentTimeMillis()
        TwinLogger.properties(
            mapOf(
                "featureTag" to NUTRITION
            )
        )
        TwinLogger.i { "Verified custom foods, took ${finish - start} ms" }
    }

    /**
     * Only log entries without a catalogue food can match, and they must have the same
     * customFoodLog text. A null log list gives false.
     */
    private fun checkCustomFoodinFoodLog(foodLogList: List<FoodLogDTO>?, customFoodLog: String?): Boolean {
        foodLogList?.forEach {
            if (it.food == null && it.customFoodLog != null && it.customFoodLog == customFoodLog) {
                return true
            }
        }
        return false
    }

    /**
     * Matches by comparing the yyyy-MM-dd form of each item's mealTime with selectedDate.
     * Preferences, the customFoods list and each checked mealTime must be present, or the !!
     * assertions throw.
     */
    private fun getCustomsavedFoods(mealType: String): List<FoodMealTypeDTO> {
        return TwinApplication.prefs?.customFoods?.filter { foodMealTypeDTO ->
            foodMealTypeDTO.mealType == mealType && DateUtils.getdate(
                foodMealTypeDTO.mealTime!!,
                "yyyy-MM-dd"
            ) == DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")
        }!!
    }

    /**
     * Only the sign of the day index counts. For example, -2 is "past" and 0 is "current".
     */
    fun handleDateClickEvent(mDayIndex: Int) {
        val date = if (mDayIndex > 0) "future" else if (mDayIndex < 0) "past" else "current"
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_DATE_CLICKED, mapOf("dateType" to date))
    }

    /**
     * A date falling on today or yesterday gives NUTRITION_EDITABLE. Otherwise a date
     * after now is NUTRITION_FUTURE, and anything else is NUTRITION_PAST.
     */
    fun setCalendarDate(date: Calendar) {
        // Also stores the date in SessionStorage. Calls that format selectedDate depend on this
        // assignment.
        this.selectedDate = date
        SessionStorage.selectedDate = date
        val currentDate = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_MONTH, -1)

        // Example: a date two days ago gives NUTRITION_PAST and tomorrow gives NUTRITION_FUTURE. A
        // later time today matches the same-day check before the greater-than comparison is
        // reached.
        NUTRITION_TYPE = if(isSameDay(date, currentDate) || isSameDay(date, yesterday)){
            "NUTRITION_EDITABLE"
        } else if(date > currentDate){
            "NUTRITION_FUTURE"
        } else {
            "NUTRITION_PAST"
        }
    }

    /**
     * Compares only the year and day-of-year fields, so the time of day does not matter. The year
     * check also handles yesterday falling on 31 December of the previous year.
     */
    private fun isSameDay(first: Calendar, second: Calendar): Boolean {
        return first[Calendar.YEAR] == second[Calendar.YEAR] &&
            first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
    }

    /**
     * Checks only the first element. An empty list gives false. Example: a first item with id 5
     * and type "LUNCH" gives true for 5 and "LUNCH".
     */
    fun itemExist(list: ArrayList<DailyNutritionDTO>, id: Long, type: String): Boolean {
        var flag = false;
        if (list.size > 0) {
            flag = list[0].food.foodId == id && list[0].mealType == type
        }
        return flag
    }

    /**
     * Rebuilds the plan for the food's meal type without that food, and drops items with id -1 at
     * the same time. It then saves the remaining list as the whole plan. It calls the repository
     * directly, so an empty remaining list is sent as it is.
     */
    fun deleteMeal(foodMealTypeDTO: FoodMealTypeDTO) {
        val newList = mutableListOf<FoodPlanDTO>()
        mealList.forEach { mealSelected ->
            if (mealSelected.mealType == foodMealTypeDTO.mealType) {
                for(mealItems in mealSelected.foodPlanDTOS!!){
                    if(mealItems.food!!.foodId == null || mealItems.food!!.foodId != -1L){
                        // Every item with the same id is removed, not just one of them.
                        if(mealItems.food!!.foodId != foodMealTypeDTO.food.foodId){
                            newList.add(mealItems)
                        }
                    }
                }
            }
        }
        TwinLogger.d { "Deleting meal" }
        showShimmer.value = true
        subscription.add(
            repository.saveMealPlans(
                newList, foodMealTypeDTO.mealType!!.toString(), com.brabenex.util.DateUtils.getDateFromCalender(
                    selectedDate,
                    "yyyy-MM-dd"
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { onDeleteMealSuccess(foodMealTypeDTO, it)},
                { onDeleteMealError(it) }
            )
        )
    }

    private fun onDeleteMealError(error: Throwable) {
        TwinLogger.e { "Deleting meal failed, Message:${error.message}" }
        onErrorCallBack(error)
    }

    /**
     * Fetches the plan again so the saved list is shown, then tracks the deletion.
     */
    private fun onDeleteMealSuccess(foodMealTypeDTO: FoodMealTypeDTO, responseBody: ResponseBody) {
        TwinLogger.i { "Meal deleted" }
        getMealPlan(com.brabenex.util.DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
        trackDeletedFood(foodMealTypeDTO)
    }

    /**
     * Custom foods exist only in preferences, so deleting one is a local rewrite. Entries with the
     * same meal type, the same date as selectedDate and the same customFoodLog are left out.
     * Fetching the plan again lets verifyWithCustomFoods rebuild the meals. Preferences must hold
     * a customFoods list, or the !! assertion throws.
     */
    fun deleteCustomMeal(foodMealTypeDTO: FoodMealTypeDTO) {
        TwinLogger.d { "Deleting custom meal" }
        val customFoods = TwinApplication.prefs?.customFoods
        val newCustomFoods = ArrayList<FoodMealTypeDTO>()
        customFoods!!.forEach { customFood ->
            if (customFood.mealType == foodMealTypeDTO.mealType) {
                if (!(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd") == DateUtils.getdate(
                        customFood.mealTime!!,
                        "yyyy-MM-dd"
                    ) && customFood.food.customFoodLog == foodMealTypeDTO.food.customFoodLog)
                ) {
                    newCustomFoods.add(customFood)
                }
            } else {
                newCustomFoods.add(customFood)
            }
        }
        TwinApplication.prefs?.saveCustomList(newCustomFoods)
        getMealPlan(DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
        trackDeletedFood(foodMealTypeDTO)

    }

    /**
     * Returns true when any multivitamin or multimineral task has no chosen supplement id or name.
     * An empty list gives false.
     */
    fun isSupplementNotSelected(list: List<Task>): Boolean {
        for (i in list) {
            if (i.type == "MULTI_VITAMIN_US" || i.type == "MULTI_MINERAL_US") {
                if (i.supplementId == null || i.supplementId!!.isEmpty()
                    || i.supplementName == null || i.supplementName!!.isEmpty()
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Fetches the tasks for dateIndex, passing false as the first argument. On success only tasks
     * in the SUPPLEMENT category are kept.
     */
    fun medicineCall(dateIndex: String) {
        TwinLogger.d { "Fetching medicine list" }
        showShimmer.value = true
        subscription.add(
            medicineRepo.medicineCallNoCelebration(false, dateIndex).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { onMedicineCallSuccess(it) },
                    { onMedicineCallError(it) }
                )
        )
    }

    private fun onMedicineCallError(error: Throwable) {
        TwinLogger.e { "Medicine update status failed, Message:${error.message}" }
        onErrorCallBack(error)
        medicineList.value = null
    }

    private fun onMedicineCallSuccess(tasks: List<Task>) {
        TwinLogger.i { "Medicine list fetched" }
        showShimmer.value = false
        medicineList.value = tasks.filter { medicine ->
            medicine.category == "SUPPLEMENT"
        }
    }

    /**
     * Marks list[position] as FINISHED. The success callback then moves to the next position, so
     * only one request runs at a time. If prefs or currentDayIndex is null, dayIndex becomes the
     * text "null". Example: with 3 tasks, positions 0, 1 and 2 run in turn, and after 2 the score
     * and list are reloaded.
     */
    fun markAllSupplements(list: List<Task>, position: Int) {
        TwinLogger.d { "Marking all supplements, Position:$position" }
        showShimmer.value = true
        val supplementId = list[position].id.toString()
        val dayIndex = (TwinApplication.prefs?.currentDayIndex).toString()
        subscription.add(
            medicineRepo.medicineMarkStatus(supplementId, "FINISHED")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onMarkAllSupplementsSuccess(list, position, dayIndex) },
                    { onMarkAllSupplementsError(dayIndex, it) })
        )

    }

    private fun onMarkAllSupplementsSuccess(
        supplementList: List<Task>,
        i: Int,
        dayIndex: String,
    ) {
        // getOrNull skips tracking when the index is out of range.
        supplementList.getOrNull(i)?.let {
            metrics.trackLoggedSupplement(
                it,
                "FINISHED",
                selectedDate
            )
        }
        // The last position ends the chain by hiding the shimmer, rescoring the current meals,
        // reloading the supplements and sending the logged event.
        if (supplementList.size - 1 == i) {
            showShimmer.value = false
            getNutritonScore(getMealNutritionScoreList_2())
            medicineCall(dayIndex)
            markAllSupplementsEvent()
        } else {
            markAllSupplements(supplementList, i + 1)
        }
        TwinLogger.i { "Mark all supplements success, Position:$i" }
    }

    /**
     * A failure stops the chain partway and reloads the supplement list for dayIndex.
     */
    private fun onMarkAllSupplementsError(dayIndex: String, error: Throwable?) {
        TwinLogger.e { "Mark all supplements failed, Message:${error?.message}" }
        onErrorCallBack(error)
        medicineCall(dayIndex)
    }

    private fun markAllSupplementsEvent() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.SUPPLEMENTS_LOGGED,
            mapOf("dateShown" to DateUtils.getCurrentDate())
        )
    }

    /**
     * Marks one task. Success tracks it and rescores the current meals. Failure reloads the
     * supplement list.
     */
    fun markStatus(task: Task, status: String, dayIndex: String) {
        TwinLogger.d { "Marking status for task ${task.id}" }
        subscription.add(
            medicineRepo.medicineMarkStatus(task.id.toString(), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onMarkStatusSuccess(task, status) },
                    { onMarkStatusError(dayIndex, it) })
        )
    }

    private fun onMarkStatusSuccess(medActs: Task, status: String) {
        TwinLogger.i { "Mark status success" }
        metrics.trackLoggedSupplement(medActs, status, selectedDate)
        getNutritonScore(getMealNutritionScoreList_2())
    }

    private fun onMarkStatusError(dayIndex: String, error: Throwable?) {
        TwinLogger.e { "Mark medicine status failed, Message:${error?.message}" }
        onErrorCallBack(error)
        medicineCall(dayIndex)
    }

    /**
     * Groups tasks under ANYTIME, MORNING, AFTERNOON and NIGHT in that insertion order, and leaves
     * out empty groups. Matching is by substring, so a task appears in every group whose keywords
     * occur in its slot. Example: "BEFORE_BREAKFAST,ANY_TIME" lands in both ANYTIME and MORNING. A
     * null slot lands only in ANYTIME.
     */
    fun getMappedData(medicineList: ArrayList<Task>): LinkedHashMap<String, ArrayList<Task>> {
        val mappedData = LinkedHashMap<String, ArrayList<Task>>()
        val anyTimeList = ArrayList(medicineList.filter { it.slotHas("ANY_TIME") || it.timeSlot == null })
        if (anyTimeList.isNotEmpty()) {
            mappedData["ANYTIME"] = anyTimeList
        }
        val emptyStomachList =
            ArrayList(medicineList.filter {
                it.slotHas(
                    "EMPTY_STOMACH",
                    "BEFORE_BREAKFAST",
                    "WITH_BREAKFAST",
                    "AFTER_BREAKFAST"
                )
            })
        if (emptyStomachList.isNotEmpty()) {
            mappedData["MORNING"] = emptyStomachList
        }
        val beforeAfterLunchList = ArrayList(medicineList.filter {
            it.slotHas("WITH_LUNCH", "BEFORE_LUNCH", "AFTER_LUNCH")
        })
        if (beforeAfterLunchList.isNotEmpty()) {
            mappedData["AFTERNOON"] = beforeAfterLunchList
        }
        val beforeAfterSleepList = ArrayList(medicineList.filter {
            it.slotHas("BEFORE_DINNER", "AFTER_DINNER", "BEFORE_SLEEP", "WITH_DINNER")
        })
        if (beforeAfterSleepList.isNotEmpty()) {
            mappedData["NIGHT"] = beforeAfterSleepList
        }
        return mappedData
    }

    // True when the task's time slot contains any of the given slots, ignoring case
    private fun Task.slotHas(vararg slots: String): Boolean {
        // A null time slot gives false.
        return timeSlot?.let { slot -> slots.any { slot.contains(it, true) } } ?: false
    }

    /**
     * Builds a new Task for each supplement, with false as the first constructor argument and the
     * other fields copied over. A null input gives an empty list.
     */
    fun getTasks(supplements: List<Task>?): Collection<Task> {
        val list: ArrayList<Task> = ArrayList()
        supplements?.forEach {
            val item = Task(
                false, it.id,
                it.status,
                it.text,
                it.category,
                it.type,
                it.timeSlot,
                it.scheduledTime,
                it.currentValue,
                it.targetValue,
                it.done,
                it.timeSlotDisplay,
                it.pastDue,
                it.automatic,
                it.supplementName,
                it.supplementId,
                it.notes
            )
            list += item
        }
        return list
    }

    fun trackAddFoodClicked() {
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_ADD_FOOD_CLICKED, mapOf())
    }

    fun trackAteSomethingElse() {
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_ATE_SOMETHING_ELSE, mapOf())
    }

    fun trackSkipMealOptions() {
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_SKIP_MEALS, mapOf())
    }

    /**
     * meal_date is the date of the skipped meal. dateShown is always today's date from
     * DateUtils.getCurrentDate.
     */
    fun trackMealSkipped(mealType: String, mealDate: String) {
        metrics.trackEvent(MixPanelEventTypes.MEAL_SKIPPED, mapOf("meal_type" to mealType, "meal_date" to mealDate))
        metrics.trackApptentiveEvent(ApptentiveEventTypes.SKIPPED_MEAL, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    fun trackInsightsClicked() {
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_INSIGHTS_CLICKED, mapOf())
        metrics.trackApptentiveEvent(ApptentiveEventTypes.INSIGHTS_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    fun trackNutritionQuestionaireClicked() {
        metrics.trackEvent(MixPanelEventTypes.NUTRITION_PREFS_CLICKED, mapOf())
        metrics.trackApptentiveEvent(ApptentiveEventTypes.NUTRITION_PREFS_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    fun trackRecipesClicked() {
        metrics.trackEvent(MixPanelEventTypes.RECIPE_FOOD_CLICKED, mapOf())
        metrics.trackApptentiveEvent(ApptentiveEventTypes.RECIPES_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    fun trackDeletedFood(mealFood: FoodMealTypeDTO) {
        // Logged and planned deletions are reported as separate event types.
        val eventName: MixPanelEventTypes =
            if (mealFood.isLogged) MixPanelEventTypes.FOOD_DELETED_LOGGED else MixPanelEventTypes.FOOD_DELETED_PLANNED
        metrics.trackEvent(
            eventName,
            mapOf(
                "food_name" to mealFood.food.foodLabel,
                "meal_type" to mealFood.mealType,
                "meal_date" to mealFood.mealDate
            )
        )
    }

    /**
     * Combines the existing plan for the first item's meal type (without items whose id is -1)
     * with every given item, then saves the result as that meal's full plan. An empty input does
     * nothing.
     */
    fun saveMealPlan(notLoggedList: List<FoodMealTypeDTO>) {
        if (notLoggedList.isNotEmpty()) {
            val planDTOList = mutableListOf<FoodPlanDTO>()
            mealList.forEach { mealSelected ->
                if (mealSelected.mealType == notLoggedList[0].mealType) {
                    for(mealItems in mealSelected.foodPlanDTOS!!){
                        if(mealItems.food!!.foodId == null || mealItems.food!!.foodId != -1L){
                                planDTOList.add(mealItems)
                        }
                    }
                }
            }
            notLoggedList.forEach {
                planDTOList.add(
                    FoodPlanDTO(
                        null, null, null, it.food, it.quantity, it.measure,
                        it.mealType!!, null, 0, false, "CLIENT", null, null
                    )
                )
            }
            saveMealPlans(planDTOList)
        }
    }

    /**
     * Uses only the first meal in the given list. Its planned items that are already logged,
     * matched by id and label, are removed in place. Picks for this meal type that are already
     * planned are dropped. Anything left is saved, and custom picks are also stored locally.
     * Nothing new only triggers a fetch. Example: log [rice], picks [dal, apple] and plan [dal]
     * leave [apple] to save.
     */
    fun updateMealPlan(mealType: String, mealPlan: List<NewMealPlanDTO>) {
        if (mealPlan.isNotEmpty()) {
            val mealPlans = mealPlan.first()
            val newMealPlans = mealPlans.foodPlanDTOS
            val oldMealPlans = mealPlans.foodLogDTOS
            oldMealPlans?.forEach { item ->
                newMealPlans?.removeIf { it.food!!.foodId == item.food?.foodId && it.food!!.foodLabel == item.food?.foodLabel }
            }
            // filter returns a new list, so removing items from it does not change SessionStorage.
            // If SessionStorage has no list, nothing happens.
            val selected = SessionStorage.mealSelectedList.value?.filter {
                it.mealType == mealType
            } as MutableList<FoodMealTypeDTO>?
            if (selected != null) {
                newMealPlans?.forEach {
                    selected.removeIf { mealTypeDto ->
                        mealTypeDto.food.foodId == it.food!!.foodId && mealTypeDto.food.foodLabel == it.food!!.foodLabel
                    }
                }
                if (selected.isNotEmpty()) {
                    saveMealPlan(selected)
                    val customFoods = selected.filter {
                        it.food.foodId == -1L
                    }
                    saveCustomFoods(customFoods)

                } else {
                    getMealPlan(com.brabenex.util.DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd"))
                }
            }
        }
    }

    /**
     * Stamps each food with today's date shifted by nutritionDayIndex days, keeping the current
     * time of day, and saves it to preferences. getCustomsavedFoods shows a food only when that
     * day equals selectedDate. Example: an index of -1 stamps yesterday.
     */
    private fun saveCustomFoods(customFoods: List<FoodMealTypeDTO>) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, TwinApplication.prefs?.nutritionDayIndex!!)
        customFoods.forEach { insertCustomFood ->
            insertCustomFood.mealTime = calendar.time
            TwinApplication.prefs?.saveCustomFoods(insertCustomFood)
        }
    }

    fun trackOnTabSwitch(position: Int?) {
        position?.let {
            // Position 0 reports the meals tab and 1 the supplements tab. Other values and null
            // send nothing.
            when(it) {
                0 ->
                    metrics.trackApptentiveEvent(ApptentiveEventTypes.MEALS_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate()))
                1 ->
                    metrics.trackApptentiveEvent(ApptentiveEventTypes.SUPPLEMENTS_TAPPED, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // After dispose, the container disposes anything added to it straight away, so callbacks
        // that arrive after clearing do not keep new subscriptions alive.
        subscription.clear()
        subscription.dispose()
    }

    fun trackEditFood(mealType: String, food: FoodDTO) {
        // The color text comes from Utils' getColorText on the food.
        val metricsParam = mapOf(
            "food_id" to food.foodId,
            "MEAL_TYPE" to mealType,
            "food_color" to with(Utils) { food.getColorText() }
        )
        metrics.trackEvent(MixPanelEventTypes.FOOD_EDIT, metricsParam.toMutableMap())
    }
}
