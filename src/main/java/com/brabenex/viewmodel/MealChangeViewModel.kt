/*
 * Backs a meal-swap screen for one meal type and date by loading recommended swap plans, recently
 * logged meals and meal collections, and exposing each result through LiveData. The Rx calls go
 * through NutritionRepo on the io scheduler and report back on the main thread, while app configs
 * and collections come from coroutine flows. Callers set `type` and `selectedDate` first, then
 * call loadDatas, which picks the recommended or recent branch from the tab position and always
 * reloads collections. Every Rx subscription goes into one CompositeDisposable, which is disposed
 * in onCleared.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.GetMealCollections
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.model.FoodLogDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.FoodSelection
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

open class MealChangeViewModel @Inject constructor(val repository: NutritionRepo, val metrics: Metrics, val getAppConfigs: GetAppConfigs,private val getMealCollectionsCall: GetMealCollections): BaseViewModelCompat() {
    /**
     * Both flags turn true once a response arrives, whether it succeeded or failed, and nothing in
     * this class sets them back to false.
     */
    var mealCollectionLoaded: Boolean = false
    var mealPLansLoaded: Boolean = false
    /**
     * The lazy delegate creates the container on first use, which is either the first request or
     * onCleared.
     */
    private val subscription by lazy {
        CompositeDisposable()
    }
    companion object{
        /**
         * Metric property key that records which search tab the user opened.
         */
        private const val MEAL_GENERATE_TYPE = "MEAL_GENERATE_TYPE"
    }
    val mealPlan = MutableLiveData<List<NewMealPlanDTO>>()
    val swapSuccess = MutableLiveData<Boolean>()
    val recentsMealSuccess = MutableLiveData<List<FoodLogDTO>>()
    @get:JvmName("mealCollectionsLiveData") // the function getMealCollections() takes the plain name for Java (kapt stubs)
    val mealCollections = MutableLiveData<List<MealCollectionData>>()
    /**
     * Only "LUNCH", "SNACK", "BREAKFAST" and "DINNER" match a filter in getMealsByMealType, and
     * any other value yields no collections.
     */
    var type: String = ""
    /**
     * loadDatas reads this on the recommended branch and throws
     * UninitializedPropertyAccessException if it was never assigned.
     */
    lateinit var selectedDate:String
    val selectedMealCondition = MutableLiveData<MealCollectionData>()
    var showShimmer = MutableLiveData<Boolean>()
    var showRecommended =false
    var appConfigs: AppConfigs? = null
    init {
        launch {
            // Only the first emission is used, and an error leaves appConfigs null, so loadDatas
            // then falls back to the "INDIA" region.
            appConfigs = when(val outcome = getAppConfigs().first()){
                is Outcome.Success -> {
                    outcome.value
                }
                is Outcome.Error -> {
                    null
                }
            }
        }
        // The `!!` throws if prefs or nutritionDayIndex is null. This is only the starting value,
        // and loadDatas overwrites it from the tab position.
        showRecommended = TwinApplication.prefs?.nutritionDayIndex!! >= 1
    }
    fun getMealCollections()
    {
        launch {
            TwinLogger.d { "Get meal collections called" }
            // Every emission marks collections as loaded, errors included, and replaces the
            // published list on success.
            getMealCollectionsCall().collect {
                mealCollectionLoaded = true
                if (it is Outcome.Success) {
                    TwinLogger.i { "Get meal collections successful, Count:${it.value.size}" }
                    // A placeholder entry with an empty image URL always sits at index 0. For
                    // example, with type "LUNCH" and 3 collections of which 2 are lunch-flagged,
                    // the published list holds 3 items with "Most Popular" first.
                    val mostPopular = MealCollectionData().apply {
                        this.imageUrl = ""
                        this.mealCollectionName = "Most Popular"
                    }
                    val resultList = getMealsByMealType(it.value).toMutableList().apply {
                        this.add(0, mostPopular)
                    }
                    mealCollections.value = resultList
                } else if (it is Outcome.Error) {
                    TwinLogger.e { "Get meal collections successful, Message:${it.message}" }
                }
            }
        }
    }
    /**
     * A null meal flag counts as false, so such a collection is dropped for that meal type.
     */
    protected fun getMealsByMealType(mealCollections: List<MealCollectionData>): List<MealCollectionData>{
        return when(type) {
            "LUNCH" -> {
                mealCollections.filter { it.lunch ?: false }
            }
            "SNACK" -> {
                mealCollections.filter { it.snack ?: false }
            }
            "BREAKFAST" -> {
                mealCollections.filter { it.breakfast ?: false }
            }
            "DINNER" -> {
                mealCollections.filter { it.dinner ?: false }
            }
            else ->{
                ArrayList()
            }
        }

    }
    fun onMealCollectionSelected(mealCollectionData: MealCollectionData) {
        TwinLogger.i { "Meal collection id clicked ${mealCollectionData.mealCollectionId}" }
        selectedMealCondition.value = mealCollectionData
    }
    /**
     * The `type` parameter shadows the field, so a caller can fetch for a type other than the one
     * used to filter collections.
     */
    fun getSwapMeals(date:String,type:String){
        metrics.trackEventTime(MixPanelEventTypes.FETCHING_RECOMMENDATION)
        showShimmer.value = true
        // The work runs on the io scheduler and the callbacks run on the main thread, so they can
        // assign LiveData values directly.
        subscription.add(repository.getMealSwaps(type,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mealPLansLoaded = true
                    onSwapPlansFetchSuccess(it,type) }, {
                    mealPLansLoaded = true
                    onSwapErrorCallBack(it)
                }))
    }
    /**
     * A failure stops the shimmer and leaves mealPlan holding its previous value.
     */
    private fun onSwapErrorCallBack(error: Throwable) {
        showShimmer.value = false
        metrics.trackEvent(MixPanelEventTypes.FETCHING_RECOMMENDATION, mapOf("Error" to "Error on meal swap fetch"))
    }
    fun getRecentSwapmeals(startDate: String,endDate: String,type: String){
        showShimmer.value = true
        subscription.add(repository.getRecenMealSwaps(type,startDate,endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mealPLansLoaded = true
                    onRecentSwapPlansFetchSuccess(it)
                             }, {
                    mealPLansLoaded = true
                    onErrorCallBack(it)
                }))
    }
    /**
     * The list is published as received, and may be null.
     */
    private fun onRecentSwapPlansFetchSuccess(result: List<FoodLogDTO>?) {
        recentsMealSuccess.value = result
    }
    /**
     * Records an empty swap for the meal and date, and signals swapSuccess when the save succeeds.
     */
    fun sendEmptyplan(type: String,date: String){
        showShimmer.value = true
        subscription.add(repository.saveEmptyMealSwap(type,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showShimmer.value = false
                    swapSuccess.value = true }, {
                    onErrorCallBack(it)

                }))
    }
    fun saveMealPlan(list: List<FoodPlanDTO>,type: String,date: String){
        showShimmer.value = true
        subscription.add(repository.saveMealPlans(list,type,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showShimmer.value = false
                    swapSuccess.value = true }, {
                    onErrorCallBack(it)
                    showShimmer.value = false
                }))
    }
    private fun onErrorCallBack(error: Throwable){
        showShimmer.value = false
    }
    /**
     * When result is null, `result?.size.toString()` gives the string "null". Both a null and an
     * empty list also log NO_RECOMMENDATION.
     */
    private fun onSwapPlansFetchSuccess(result: List<NewMealPlanDTO>?,type: String) {
        mealPlan.value = result
        metrics.trackEvent(MixPanelEventTypes.FETCHING_RECOMMENDATION, mapOf("mealType" to type, "itemCount" to result?.size.toString()))
        if (result.isNullOrEmpty()){
            metrics.trackEvent(MixPanelEventTypes.NO_RECOMMENDATION, mapOf("mealType" to type))
        }
    }

    /**
     * Position 0 loads recommendations for selectedDate, and any other position loads recent meals
     * between the start and end dates that Utils derives from the region.
     */
    fun loadDatas(position: Int) {
        showRecommended = position == 0
        metrics.trackEvent(MixPanelEventTypes.USER_MEAL_SEARCH_MENU, mapOf(MEAL_GENERATE_TYPE to showRecommended))
        if (showRecommended){
            getSwapMeals(selectedDate, type)
        }
        else{
            val region = appConfigs?.region ?: "INDIA"
            val startEndDate = Utils.getStartEndDates(region)
            getRecentSwapmeals(startEndDate.first, startEndDate.second, type)
        }
        getMealCollections()
    }
    /**
     * Clearing and then disposing drops any pending subscriptions so that their callbacks no
     * longer touch LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }

    fun collectUserPlusSelection() {
        metrics.trackEvent(MixPanelEventTypes.USER_MEAL_PLUS_ICON, emptyMap())
    }

    /**
     * A foodId of -1 marks a custom food, whose label comes from customFoodLog instead of
     * foodLabel.
     */
    fun setSelectedItems(item: FoodPlanDTO) {
        if (item.food.foodId == -1L){
            SessionStorage.selectedList.add(FoodSelection(item.food.foodId!!,item.food.customFoodLog,item.mealType))
        }
        else{
            SessionStorage.selectedList.add(FoodSelection(item.food.foodId!!,item.food.foodLabel, item.mealType))
        }
    }

    /**
     * Returns only the items with a real foodId. Each custom item is instead stored in prefs as a
     * FoodMealTypeDTO, unless Utils already finds it there.
     */
    fun checkForCustomFood(mealList: List<FoodPlanDTO>): List<FoodPlanDTO> {
        val rtList = ArrayList<FoodPlanDTO>()
        mealList.forEach {
            if (it.food.foodId != -1L) {
                rtList.add(it)
            }
            else
            {
                /*create an instance of foodmetypedto from foodplan and save it into local storage
                * */
                val calender = Calendar.getInstance()
                // The stored date is today shifted by nutritionDayIndex days, so an index of 2
                // gives two days ahead. The `!!` throws if the index is null.
                val postDate =TwinApplication.prefs?.nutritionDayIndex!!
                calender.add(Calendar.DAY_OF_MONTH, postDate)
                val foodMeal = FoodMealTypeDTO(it.mealType,it.mealDate,calender.time, food = it.food,quantity =  it.food.quantity, measure = it.food.measure )
                if (!Utils.isAlreadyPresent(foodMeal)){
                    TwinApplication.prefs?.saveCustomFoods(foodMeal)
                }
            }
        }
        return rtList
    }
}
