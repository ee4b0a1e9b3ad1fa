/*
 * A view model that fetches ratings for the foods of each meal, posts meal ratings and food
 * comments, loads the nutrition streak and reports rating events to metrics. checkRedFoods parses
 * a JSON food list, groups the food ids by meal type looked up in the given meal list, and calls
 * getFoodratings once for each non-empty group. Each request sets showShimmer to true, runs on the
 * io scheduler and returns on the main thread. Success publishes to ratingData or
 * nutritionStreakData or just hides the shimmer, and failure goes through onErrorCallBack to
 * errorMessage. All subscriptions are held in one container that onCleared disposes.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.FoodRatingColor
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Nutrition Rating ViewModel
 * @param metrics is Interface to track events
 */
class NutritionRatingViewModel @Inject constructor(private val metrics: Metrics) : BaseViewModel() {

    companion object {
        const val RATING_FOUR = 4
    }

    val gson: Gson = Gson()
    /**
     * Each successful fetch replaces this value, so when several meal groups are requested,
     * observers receive each group's list in turn, in whatever order the responses arrive.
     */
    var ratingData: MutableLiveData<List<FoodRating>> = MutableLiveData()
    /**
     * Set to true only when the streak request succeeds; the response body itself is not read.
     */
    var nutritionStreakData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Parses a JSON array string into FoodRating objects.
     */
    fun getFoodsRating(ratingList: String?): List<FoodRating> {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // FoodRating objects rather than plain maps.
        val type = object : TypeToken<MutableList<FoodRating>>() {}.type
        return gson.fromJson<MutableList<FoodRating>>(ratingList.toString(), type)
    }


    @Inject
    lateinit var repository: NutritionRepo

    /**
     * Created on first use and shared by every request method, so onCleared can cancel all
     * requests still running.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

     /**
      * checkRedFoods sets each of these to true once its parsed list is non-empty, whether or not
      * that meal had any foods.
      */
     var isBreakFastRatingDone=false
     var isDinnerRatingDone=false
     var isLunchRatingDone=false
     var isSnackRatingDone=false


    fun checkRedFoods(notRedfoods: String?, finalList: java.util.ArrayList<FoodNlpDTO>) {
        val foodListType = object : TypeToken<ArrayList<FoodDTO>>() {}.type
        // The input is a JSON array of FoodDTO, and every foodId in it is asserted non-null below.
        val nonConsumedFoods: ArrayList<FoodDTO> = gson.fromJson<ArrayList<FoodDTO>>(notRedfoods, foodListType)

        val breakFastFoods: MutableSet<Long> = mutableSetOf()
        val lunchFoods: MutableSet<Long> = mutableSetOf()
        val dinnerFoods: MutableSet<Long> = mutableSetOf()
        val snackFoods: MutableSet<Long> = mutableSetOf()

        // An empty list sends no requests and leaves the four flags unchanged.
        if (nonConsumedFoods.isNotEmpty()) {
            for (i in 0..nonConsumedFoods.size - 1) {
                // Example: foodId 12 whose entry in finalList has mealType "LUNCH" goes into
                // lunchFoods. An id missing from finalList yields "", matches no branch and is
                // dropped. Because the groups are sets, repeated ids are requested once.
                val mealType = valueCheck(finalList, nonConsumedFoods[i].foodId!!)
                when (mealType) {
                    "BREAKFAST" -> {
                        breakFastFoods.add(nonConsumedFoods[i].foodId!!)
                    }

                    "LUNCH" -> {
                        lunchFoods.add(nonConsumedFoods[i].foodId!!)
                    }

                    "SNACK" -> {
                        snackFoods.add(nonConsumedFoods[i].foodId!!)
                    }

                    "DINNER" -> {
                        dinnerFoods.add(nonConsumedFoods[i].foodId!!)
                    }
                }

            }

            // Requests are issued in breakfast, lunch, dinner, snack order, so there are at most
            // four, one per non-empty group.
            if (breakFastFoods.isNotEmpty()){
                isBreakFastRatingDone=true
                getFoodratings(breakFastFoods) }
            else {
                isBreakFastRatingDone=true
            }

            if (lunchFoods.isNotEmpty()) {
                isLunchRatingDone=true
                getFoodratings(lunchFoods)
            } else {
                isLunchRatingDone=true
            }

            if (dinnerFoods.isNotEmpty()){
                isDinnerRatingDone=true
                getFoodratings(dinnerFoods) }
            else {
                isDinnerRatingDone=true
            }

            if (snackFoods.isNotEmpty()){
                isSnackRatingDone=true
                getFoodratings(snackFoods)}
            else {
                isSnackRatingDone=true
            }


        }


    }

    /**
     * Returns the mealType of the first entry whose food id matches. It returns "" when the list
     * is empty, nothing matches, or the match has a null mealType.
     */
    private fun valueCheck(newList: ArrayList<FoodNlpDTO>, foodId: Long): String {
       return if (newList.isNotEmpty()) {
           newList.find {
               it.food.foodId == foodId
           }?.mealType ?: ""
       } else {
           ""
       }
    }


    //Get food ratings
    fun getFoodratings(foodsIds: Set<Long>) {
        TwinLogger.d { "Get food ratings" }
        // Every request shares this one flag, so whichever request finishes first hides the
        // shimmer.
        showShimmer.value = true
        subscription.add(
            repository.findRatings(foodsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res -> TwinLogger.i { "Get food ratings successful" }; onRatingFetchSuccess(res) },
                    { error -> TwinLogger.e { "Get food ratings failed, Message:" + error.message };onErrorCallBack(error) }
                )
        )
    }

    //get nutrition streak
    fun getNutritionStreak() {
        TwinLogger.d { "Get nutrition streak" }
        showShimmer.value = true
        subscription.add(
            repository.getNutritionStreak(TwinApplication.prefs?.currentDayIndex!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res -> TwinLogger.i { "Get nutrition streak successful" };onNutritionStreakSuccess(res) },
                    { error -> TwinLogger.e { "Get nutrition streak failed, Message:" + error.message }; onErrorCallBack(error) }
                )
        )
    }

    //Handle API success
    private fun onNutritionStreakSuccess(res: ResponseBody) {
        showShimmer.value = false
        this.nutritionStreakData.value = true
    }

    //Handle API error
    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        // A null error leaves errorMessage null.
        errorMessage.value = error?.let {
            ErrorUtil.getError(it)
        }
    }

    //Handle ratings data
    private fun onRatingFetchSuccess(result: List<FoodRating>) {
        showShimmer.value = false
        ratingData.value=result
    }

    //Post meal rating
    fun postMealRating(mealRatingData: MealRatingDTO) {
        TwinLogger.d { "Post meal rating" }
        showShimmer.value = true
        subscription.add(
            repository.postMealRating(listOf(mealRatingData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res -> TwinLogger.i { "Post meal rating successful" };showShimmer.value = false},
                    { error -> TwinLogger.e { "Post meal rating failed, Message:"+error.message };onErrorCallBack(error)}
                )
        )
        // The event is tracked right after subscribing, before the post finishes, so it is sent
        // whether or not the request succeeds.
        metrics.trackEvent(
            MixPanelEventTypes.MEAL_RATING,
            mapOf(
                "meal_type" to mealRatingData.mealType,
                "meal_date" to mealRatingData.mealDate,
                "rating" to mealRatingData.rating
            )
        )
        // A rating of 4 or higher also sends LIKED_FOOD, with a null meal type sent as "". For
        // example, a rating of 3 sends only the event above.
        if (mealRatingData.rating >= 4) {
            metrics.trackApptentiveEvent(
                ApptentiveEventTypes.LIKED_FOOD,
                mapOf(
                    "meal_type" to mealRatingData.mealType.orEmpty(),
                    "meal_date" to mealRatingData.mealDate,
                    "rating" to mealRatingData.rating
                )
            )
        }
    }

    //Post meal rating comment
    fun postComment(foodRating: FoodRating) {
        TwinLogger.d { "Post meal rating comment" }
        showShimmer.value = true
        subscription.add(
            repository.postComment(foodRating.foodId!!,foodRating)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res -> TwinLogger.i { "Post meal rating comment successful" };showShimmer.value = false},
                    { error -> TwinLogger.e { "Post meal rating comment failed, Message:"+error.message };onErrorCallBack(error) }
                )
        )
        // As with meal ratings, this is tracked without waiting for the comment request's result.
        metrics.trackEvent(
            MixPanelEventTypes.FOOD_RATING,
            mapOf(
                "food_name" to foodRating.foodLabel,
                "meal_date" to foodRating.mealDate,
                "meal_type" to foodRating.mealType,
                "rating" to foodRating.foodRating
            )
        )
    }

    fun trackRateFood() {
        // Records the current date as the day the rating prompt was shown.
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.FOOD_RATING_DONE, mapOf(
                "dateShown" to DateUtils.getCurrentDate()
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every running request, and dispose also makes the container dispose
        // anything added to it afterwards.
        subscription.clear()
        subscription.dispose()
    }


    /**
     * Mutates each rating in place. A rating whose foodId appears in the parsed list gets the
     * color Utils.getFoodRatingColor returns for that FoodDTO; any other rating gets RED. For
     * example, a rating for foodId 7 that is absent from the JSON list is colored RED.
     */
    fun updateRatingFoodsWithColors(ratingsList: List<FoodRating>, notRedFoodsString: String?) {
        val foodListType = object : TypeToken<ArrayList<FoodDTO>>() {}.type
        val nonConsumedFoods: ArrayList<FoodDTO> = gson.fromJson<ArrayList<FoodDTO>>(notRedFoodsString, foodListType)

        ratingsList.forEach { rating ->
            val matchedFood = nonConsumedFoods.find { it.foodId == rating.foodId }
            rating.foodColor = matchedFood?.let {
                    Utils.getFoodRatingColor(it)
                } ?: FoodRatingColor.RED

        }

    }



}
