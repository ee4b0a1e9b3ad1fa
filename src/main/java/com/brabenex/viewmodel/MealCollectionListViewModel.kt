/*
 * Lists the meals of a chosen meal collection, or trendy meals when none is chosen, as swappable
 * meal plans, and saves the one the user picks for a meal type and date. At construction it starts
 * collecting all meal collections and looks for the one whose id matches mealCollectionId. That id
 * is read as each result arrives, so it should be set before the results come in.
 * getMealCollection then loads either the collection's details or trendy meals, and both paths end
 * in convertMealDataToFoodLogDto, which splits the meals into shown and hidden lists.
 * onMealSelected must run before saveMealSwap, which stores the chosen foods in the collection
 * preference and saves the plan through the inherited saveMealPlan.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.GetDetailedMealCollection
import com.zallatra.domain.mealcollection.GetMealCollectionPref
import com.zallatra.domain.mealcollection.GetMealCollections
import com.zallatra.domain.mealcollection.GetTrendyMeals
import com.zallatra.domain.mealcollection.UpdateMealCollectionsMetrics
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.domain.mealcollection.model.MealCollectionDetail
import com.zallatra.domain.mealcollection.model.MealCollectionMetricsData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.MealSwapModel
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.recipe.model.Measurement
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

const val MILLISECONDS_CONVERSION = 1000L


class MealCollectionListViewModel @Inject constructor(
    repository: NutritionRepo,
    metrics: Metrics,
    getAppConfigs: GetAppConfigs,
    getMealCollectionsCall: GetMealCollections,
    private val getDetailedMealCollection: GetDetailedMealCollection,
    private val getTrendyMeals: GetTrendyMeals,
    private val updateMealCollectionPref: UpdateMealCollectionsMetrics,
    private val getMealCollectionPref: GetMealCollectionPref,
) : MealChangeViewModel(
    repository,
    metrics,
    getAppConfigs,
    getMealCollectionsCall
) {
    /**
     * Must be assigned before saveMealSwap runs, because it is read there as the plan date and in
     * each preference entry.
     */
    lateinit var dateSelected: String
    /**
     * Compared with each collection's id when the collection list arrives in init.
     */
    var mealCollectionId: Long = 0
    lateinit var selectedMealCollection: MealSwapModel
    var mealCollectionData: MutableLiveData<MealCollectionData> = MutableLiveData()
    /**
     * Total of shown and hidden meals, set by convertMealDataToFoodLogDto.
     */
    var count = MutableLiveData(0)
    val swapMealCollections = MutableLiveData<List<MealSwapModel>>()
    val hiddenSwapMealCollections = MutableLiveData<List<MealSwapModel>>()
    var isCollapsed = MutableLiveData(false)
    /**
     * Starts true and is flipped by onHideShowClicked.
     */
    var hideMeals = MutableLiveData(true)

    init {
        launch {
            // mealCollectionLoaded is set to true for each result and set back to false only on
            // success.
            getMealCollectionsCall().collect {
                mealCollectionLoaded = true
                if (it is Outcome.Success) {
                    // When no collection matches the current id, an empty MealCollectionData is
                    // posted, so observers still receive a value.
                    mealCollectionData.value =
                        it.value.find { mealColl -> mealColl.mealCollectionId == mealCollectionId }
                            ?: MealCollectionData()
                    TwinLogger.e { "find meal collection, id=$mealCollectionId, mealCollectionData url:${mealCollectionData.value?.imageUrl}" }
                    mealCollectionLoaded = false
                } else if (it is Outcome.Error) {
                    TwinLogger.e { "Get meal collections successful, Message:${it.message}" }
                }
            }
        }
    }

    fun getMealCollection() {
        // Only a positive mealCollectionId (a collection picked) loads its details; any other
        // falls back to trendy meals. The collection's data may not have arrived yet.
        if (mealCollectionId > 0) {
            metrics.trackEvent(
                MixPanelEventTypes.MEAL_COLLECTION_CLICKED,
                mapOf("MealName" to mealCollectionData.value?.mealCollectionName)
            )
            getMealCollectionsDetail(mealCollectionId = mealCollectionId)
        } else {
            getTrendyMealCollections()
        }
    }

    /**
     * Raises the shimmer until a result arrives. Every result, success or error, hides it, and a
     * success turns the meals into swap models.
     */
    private fun getTrendyMealCollections() {
        launch {
            TwinLogger.d { "Get trendy meal collections called" }
            showShimmer.value = true
            getTrendyMeals().collect {
                showShimmer.value = false
                when (it) {
                    is Outcome.Success -> {
                        TwinLogger.i { "Get trendy meal collections successful, Count:${it.value.size}" }

                        convertMealDataToFoodLogDto(it.value)
                    }
                    is Outcome.Error -> {
                        TwinLogger.e { "Get trendy meal collections successful, Message:${it.message}" }
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as the trendy meals load, but for one collection's meals; here the
     * shimmer is raised before the coroutine starts.
     */
    fun getMealCollectionsDetail(mealCollectionId: Long) {
        showShimmer.value = true
        launch {
            TwinLogger.d { "Get meal collections detail called" }
            getDetailedMealCollection(mealCollectionId).collect {
                showShimmer.value = false
                when (it) {
                    is Outcome.Success -> {
                        TwinLogger.i { "Get meal collections successful, Count:${it.value.size}" }
                        convertMealDataToFoodLogDto(it.value)
                    }
                    is Outcome.Error -> {
                        TwinLogger.e { "Get meal collections successful, Message:${it.message}" }
                    }
                }
            }
        }
    }

    /**
     * Each meal becomes one MealSwapModel holding one FoodPlanDTO per food mapping, each with
     * quantity 1.0, the food's own measure and this screen's meal type. Meals that contain a
     * member allergy or a food the member does not eat go to the hidden list. For 5 meals with 2
     * flagged, 3 are shown, 2 are hidden and count becomes 5.
     */
    internal fun convertMealDataToFoodLogDto(mealCollections: List<MealCollectionDetail>) {
        val okMeals = arrayListOf<MealSwapModel>()
        val filteredMeals = arrayListOf<MealSwapModel>()
        for (mealData in mealCollections) {
            val foodMapping = mealData.meal.foodMappings
            val foodList = arrayListOf<FoodPlanDTO>()
            for (food in foodMapping) {
                foodList.add(
                    FoodPlanDTO(
                        null,
                        null,
                        null,
                        food.food.toLocalObject(),
                        1.0,
                        food.food.measure,
                        type,
                        null,
                        0,
                        false,
                        "CLIENT",
                        null,
                        null
                    )
                )
            }

            if (!mealData.containingAllergyForMember && !mealData.containingMemberNotEatFoods)
                okMeals.add(MealSwapModel(false, foodList))
            else filteredMeals.add(MealSwapModel(false, foodList))
        }

        // The hidden list is posted before the visible one, and the count is set last.
        hiddenSwapMealCollections.value = filteredMeals
        swapMealCollections.value = (okMeals)
        count.value = okMeals.size + filteredMeals.size
    }

    /**
     * Returns a local Measurement only when both type and amount are present; otherwise, including
     * for a null input, it returns null.
     */
    private fun getMeasurement(measurement: com.zallatra.domain.mealcollection.model.Measurement?): Measurement? {
        val type = measurement?.type
        val amount = measurement?.amount
        return if (type != null && amount != null)
            Measurement(
                type,
                amount
            ) else null
    }

    /**
     * selectedMealCollection is lateinit and set only by onMealSelected, so calling this first
     * throws UninitializedPropertyAccessException. The preference write is launched in its own
     * coroutine and is not awaited before the plan is saved.
     */
    fun saveMealSwap() {
        showShimmer.value = true
        saveMealPlanToPref(selectedMealCollection.foodplan)
        saveMealPlan(
            checkForCustomFood(selectedMealCollection.foodplan as MutableList<FoodPlanDTO>),
            type = type,
            date = dateSelected
        )
    }

    /**
     * Skipped when the current collection's id is 0; a null collection value does not equal 0L, so
     * it is saved. Each food adds one entry to the stored list, so 3 stored entries plus a 2-food
     * plan writes back 5.
     */
    fun saveMealPlanToPref(foodplan: List<FoodPlanDTO>) {
        if (mealCollectionData.value?.mealCollectionId == 0L)
            return

        launch {
            val mealCollectionsData =
                getMealCollectionPref().toMutableList()
            foodplan.forEach {
                mealCollectionsData.add(
                    MealCollectionMetricsData(
                        foodName = it.food.foodLabel,
                        mealType = type,
                        mealDate = dateSelected
                    )
                )
            }
            updateMealCollectionPref(
                mealCollectionsData
            )
        }
    }

    /**
     * In each list, sets isSwapped only on the entry equal to the selection and clears it on all
     * others, then reposts the same lists so observers redraw. selectedMealCollection is set only
     * if at least one of the lists has a value.
     */
    fun onMealSelected(mealSwapSelected: MealSwapModel) {
        val mealCollection = swapMealCollections.value
        val hiddenMealCollection = hiddenSwapMealCollections.value
        hiddenMealCollection?.let {
            selectedMealCollection = mealSwapSelected
            for (mealSwapModel in it) {
                mealSwapModel.isSwapped = mealSwapModel == mealSwapSelected
            }
        }
        hiddenSwapMealCollections.value = hiddenMealCollection

        mealCollection?.let {
            selectedMealCollection = mealSwapSelected
            for (mealSwapModel in it) {
                mealSwapModel.isSwapped = mealSwapModel == mealSwapSelected
            }
        }
        swapMealCollections.value = mealCollection
    }

    fun onHideShowClicked() {
        // The !! relies on hideMeals holding a value, which its initial true provides.
        hideMeals.value = !hideMeals.value!!
    }

    // Maps a meal collection food to the local food model.
    private fun com.zallatra.domain.mealcollection.model.FoodDTO.toLocalObject(): FoodDTO {
        return FoodDTO(
            foodId,
            foodLabel,
            brand,
            foodLabelWithoutBrand,
            descriptor,
            calories,
            points,
            measure,
            recommendationRating,
            recipeLink,
            pictureUrl = pictureUrl,
            quantity = quantity,
            foodLogDateTime = Date().apply {
                // Date.time is in milliseconds since the epoch, so the second value of
                // foodLogDateTime is taken as milliseconds; a missing one gives the epoch itself.
                time = foodLogDateTime?.second?.toLong() ?: 0L
            },
            measureList = measureList,
            hasRecipe = hasRecipe,
            pcrRecommendationRating = pcrRecommendationRating,
            pcrQuantity = pcrQuantity,
            notes = notes,
            typicalConsumedQuantity = typicalConsumedQuantity,
            measurement = getMeasurement(measurement)
        )
    }
}
