/*
 * Connects nutrition features such as meal plans, swaps, scores, food logging, ratings and
 * substitutes to the injected API service, and returns its RxJava observables. Most methods pass
 * their arguments straight through. saveMealPlans sends empty lists to a separate empty-save call
 * and drops foods with id -1. getNutritionScore picks one of four endpoints from the nutrition
 * type and the stored day index. logFoods turns parsed foods into log entries through getFoodLogs,
 * and uses the voice-log endpoint when any entry carries a voice log id.
 */
package com.brabenex.network.repos

import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication
import com.brabenex.datamodel.DailyNutritionDTO
import com.brabenex.datamodel.DataValidationDTO
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.model.FoodLogDTO
import com.brabenex.network.ITwinApiService
import com.brabenex.network.request.NutritionInsightRequest
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.network.response.NutritionImpactResponse
import com.brabenex.network.response.NutritionScoreDTO
import com.brabenex.nutrition.data.FoodLogValidationDTO
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.nutrition.data.LogFoodDTO
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.ResponseBody

class NutritionRepo
@Inject constructor(private val apiService: ITwinApiService) {

    fun getMealPlans(date: String): Observable<List<NewMealPlanDTO>> {
        return apiService.getMealPlans(date)
    }

    fun getNutritionImpactScore(
        date: String,
        mealType: String,
        list: ArrayList<DailyNutritionDTO>
    ): Observable<NutritionImpactResponse> {
        return apiService.getImpacts(mealType, date, list)
    }

    fun gePastNutritionImpactScore(date: String, mealType: String): Observable<List<NutritionImpactResponse>> {
        return apiService.getPastImpactScores(date, mealType)
    }

    fun getAllMealSwaps(date: String): Observable<List<NewMealPlanDTO>> {
        return apiService.mealAllSwapPlans(date)
    }

    fun getMealSwaps(type: String, date: String): Observable<List<NewMealPlanDTO>> {
        return apiService.mealSwapPlans(type, date)
    }

    fun getRecenMealSwaps(type: String, startDate: String, endDate: String): Observable<List<FoodLogDTO>> {
        return apiService.recentMealSwapPlans(type, startDate, endDate)
    }

    fun saveEmptyMealSwap(type: String, date: String): Observable<ResponseBody> {
        // Sends a true flag and an empty food list for the given meal type and date.
        return apiService.saveEmptyMealSwap(type, date, true, arrayListOf())
    }

    fun saveMealPlans(
        list: List<FoodPlanDTO>,
        mealType: String,
        dateFromCalender: String
    ): Observable<ResponseBody> {
        // An empty list never reaches saveMealSwap; it goes through saveEmptyMealSwap instead. A
        // non-empty list that filters down to nothing still goes to saveMealSwap, with an empty
        // list.
        return if (list.isEmpty()) {
            saveEmptyMealSwap(mealType, dateFromCalender)
        } else apiService.saveMealSwap(
            mealType,
            dateFromCalender,
            list.filter {
                // Keeps foods whose id is null or any value other than -1; for ids [5, -1, null]
                // only the entries with 5 and null are sent.
                it.food.foodId == null || it.food.foodId != -1L
            }.toMutableList()
        )
    }

    fun getNutritionScore(type: RequestBody, date: String, nutritionType: String?): Observable<NutritionScoreDTO> {
        return when (nutritionType) {
            "NUTRITION_EDITABLE" -> when {
                // A day index of 0 uses the current-day endpoint and any other value uses the
                // yesterday endpoint; if prefs is null the comparison is false, so the yesterday
                // endpoint is used.
                TwinApplication.prefs?.nutritionDayIndex == 0 -> {
                    apiService.getNutritionScore(type, date)
                }
                else -> {
                    apiService.getNutritionScoreYesterday(type, date)
                }
            }

            "NUTRITION_FUTURE" -> {
                apiService.getFutureNutritionScores(date)
            }

            "NUTRITION_PAST" -> {
                apiService.getPastNutritionScores(date)
            }

            else -> {
                // Any other type, including null, falls back to the current-day score endpoint.
                apiService.getNutritionScore(type, date)
            }
        }
    }

    fun validateFoodList(list: List<FoodLogValidationDTO>): Observable<List<DataValidationDTO>> {
        return apiService.validate(list)
    }

    fun deleteFoodLog(logId: Long): Observable<String> {
        return apiService.removeFood(logId)
    }

    fun putConfirmTime(voiceFoodLogId: Long, confirmTime: Long): Observable<String> {
        return apiService.confirmTime(voiceFoodLogId, confirmTime)
    }

    fun logFoods(mealType: String, foodNlpDTOs: List<FoodNlpDTO>): Observable<Array<String>> {
        val foodRequest = arrayListOf<LogFoodDTO>()
        // Only the first non-null voiceFoodLogId is used, so a batch that mixes several voice logs
        // is sent under the first one found.
        val vfl = (foodNlpDTOs.filter {
            it.voiceFoodLogId != null
        }.let {
            when {
                it.isNotEmpty() -> it.first().voiceFoodLogId
                else -> null
            }
        })
        foodRequest.addAll(getFoodLogs(foodNlpDTOs))
        return when {
            vfl == null -> apiService.logFood(mealType, foodRequest)
            else -> apiService.logFoodWithVoiceLogID(mealType, vfl, foodRequest)
        }
    }

    // Builds one LogFoodDTO per input, in the same order. An id of -1 is sent as a null food id
    // together with the entry's customFoodLog; any other id, or a null id, is sent as it is with a
    // null customFoodLog.
    private fun getFoodLogs(foodNlpDTOs: List<FoodNlpDTO>): ArrayList<LogFoodDTO> {
        val mealItemList = arrayListOf<LogFoodDTO>()
        foodNlpDTOs.forEach {
            val customFoodId = if ((it.food.foodId == -1L)) {
                TwinLogger.i {
                    "-1 food id found returned null in food Log"
                }
                null
            } else it.food.foodId
            val customFoodLog = it.food.foodId?.let { id ->
                when (id) {
                    -1L -> it.food.customFoodLog
                    else -> null
                }
            }
            // A quantity of exactly 0.0 is sent as 1.0; the log time is the date's time value, or
            // null when no date is set.
            mealItemList.add(
                LogFoodDTO(
                    customFoodId,
                    customFoodLog,
                    if (it.food.quantity == 0.0) 1.0 else it.food.quantity,
                    it.food.foodLogDateTime?.time,
                    when {
                        // Measure precedence is the food's log measure, then the entry's measure,
                        // then the food's own measure, skipping null or blank values; if all three
                        // are empty, "cup" is sent.
                        !it.food.logMeasure.isNullOrBlank() -> {
                            it.food.logMeasure
                        }
                        !it.measure.isNullOrBlank() -> {
                            it.measure
                        }

                        it.food.measure.isNullOrBlank().not() -> {
                            it.food.measure
                        }

                        else -> "cup"
                    },
                    it.mealDate,
                    it.mealDateTimeOnly,
                    it.notes
                )
            )
        }
        return mealItemList
    }

    fun findRatings(foodIds: Set<Long>): Observable<List<FoodRating>> {
        return apiService.findFoodsRatings(foodIds)
    }

    fun getNutritionStreak(dayIndex: Int): Observable<ResponseBody> {
        return apiService.nutritionStreak(dayIndex)
    }

    fun skipMeal(dayIndex: Int, mealType: String): Observable<ResponseBody> {
        return apiService.skipMeal(dayIndex, mealType)
    }

    fun postMealRating(mealRatingData: List<MealRatingDTO>): Observable<ResponseBody> {
        return apiService.mealRating(mealRatingData)
    }


    fun postComment(foodId: Long, foodRating: FoodRating): Observable<ResponseBody> {
        return apiService.postRating(foodId, foodRating)
    }

    fun getRecentFoods(mealType: String): Observable<List<FoodLogDTO>> {
        return apiService.getRecentMeals(mealType)
    }



    fun getSubstitutes(foodIds: List<Long>): Observable<Map<String, List<FoodDTO>>> {
        // Ids are joined with the default ", " separator, so [3, 7] goes out as the single string
        // "3, 7".
        return apiService.foodSubstitutes(foodIds.joinToString())
    }

    fun postInsightEngagement(list: List<NutritionInsightRequest>): Observable<ResponseBody> {
        return apiService.postInsightEngagement(list)
    }


}
