/*
 * Drives a food review screen. It validates a food list, deletes a food log, then groups the final
 * foods by meal type and logs each group one request at a time. After the last group it either
 * saves the foods as a meal plan or looks up food ratings, and ends by signalling the screen to
 * finish or to open rating. Results reach the screen through LiveData fields and the inherited
 * shimmer and error values. RxJava requests run on the io scheduler and post back on the main
 * thread, while recent-food writes run on a private coroutine scope.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.mealcollection.GetMealCollectionPref
import com.zallatra.domain.mealcollection.UpdateMealCollectionsMetrics
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.datamodel.DataValidationDTO
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.model.FoodLogsData
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.nutrition.data.FoodLogValidationDTO
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.nutrition.database.FoodRepository
import com.brabenex.nutrition.database.RecentFood
import com.brabenex.preference.TwinPreference
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.activity.NutritionRatingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zallatra.domain.base.invoke

/**
 * The Rx subscriptions and the coroutine job are both released in onCleared. The list fields here
 * are shared state that postFoods fills and that the later steps of the logging chain read.
 */
class ReviewFoodsViewodel @Inject constructor(
    private val repository: NutritionRepo,
    val foodRepo: FoodRepository,
    private val metrics: Metrics,
    private val twinPreference: TwinPreference,
    private val updateMealCollectionPref: UpdateMealCollectionsMetrics,
    private val getMealCollectionPref: GetMealCollectionPref
) : BaseViewModel() {
    /**
     * Every Rx request adds its disposable here so that onCleared can clear and dispose all
     * pending work in one step.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    var validationList = MutableLiveData<List<DataValidationDTO>>()
    var finishActivity = MutableLiveData<Boolean>()
    var removeSuccess = MutableLiveData<String>()
    var goToRating = MutableLiveData<Boolean>()
    /**
     * Gets one entry per logged meal group whose log response is not empty, built from the first
     * value the server returns for that group.
     */
    val mealRatingList = ArrayList<MealRatingDTO>()
    var onFoodDeleted = MutableLiveData<Boolean>()
    var foodLogList = mutableListOf<FoodLogsData>()
    var mealList = mutableListOf<NewMealPlanDTO>()
    /**
     * Ratings returned by findRatings are appended on each call and never cleared in this class.
     */
    val foodRatings = ArrayList<FoodRating>()
    /**
     * postFoods fills this list and notRedFoodList, and neither is cleared here, so foods from
     * earlier postFoods calls stay in them and are included in later rating lookups.
     */
    var redFoodList = ArrayList<FoodDTO>()
    var notRedFoodList = ArrayList<FoodDTO>()
    /**
     * Holds the last list passed to postFoods; replaceFoods reads it once every group has been
     * logged.
     */
    var finalList = ArrayList<FoodNlpDTO>()
    var mealType = ""
    var startTime: Long = 0
    /**
     * Chosen after the logging chain ends: true saves the foods as a meal plan through
     * replaceFoods, false goes straight to the rating check.
     */
    var isReplace = false
    /**
     * Set by removeFoods; while true, each successful group log emits removeSuccess and stops the
     * chain instead of moving on to the next group.
     */
    var isEdit = false
    /**
     * Assigned only in postFoods, so reading it before postFoods has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggedFeedback: NutritionRatingActivity.Feedback

    /**
     * Clearing the composite drops current disposables, and disposing it makes it reject any later
     * additions. Cancelling the job stops pending recent-food writes.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
        completableJob.cancel()
    }

    /**
     * Shows the shimmer until the request ends, and both outcomes go through onValidationSuccess.
     */
    fun validateFoods(foodLogValidationDTOs: List<FoodLogValidationDTO>) {
        TwinLogger.d { "Validate foods called" }
        showShimmer.value = true
        subscription.add(repository.validateFoodList(foodLogValidationDTOs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                TwinLogger.i { "Validate foods successful" }
                onValidationSuccess(it)
            }, {
                TwinLogger.e { "Validate foods failed $it" }
                // A failure is reported as a null validation list, so observers must treat null as
                // a failed validation rather than wait for an error.
                onValidationSuccess(null)
            })
        )
    }

    private fun onValidationSuccess(validations: List<DataValidationDTO>?) {
        showShimmer.value = false
        validationList.value = validations
    }

    /**
     * Deletes the log on the server, then either re-logs the remaining foods or reports the
     * server's reply. Because isEdit is set first, any re-log through postFoods ends after its
     * first successful group.
     */
    fun removeFoods(foodLogId: Long, finalFoods: ArrayList<FoodNlpDTO>?, foodPlanDTO: FoodPlanDTO?) {
        TwinLogger.d { "Remove foods from review screen" }
        isEdit = true
        showShimmer.value = true
        subscription.add(repository.deleteFoodLog(foodLogId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showShimmer.value = false
                // With foods left, postFoods re-logs them and removeSuccess fires later with an
                // empty string. With none left, the string from the delete call is posted
                // directly.
                if (!finalFoods.isNullOrEmpty()) {
                    postFoods(finalFoods)
                } else {
                    removeSuccess.value = it
                }
                // The removal event is tracked only when a plan entry was passed in, and it is
                // tracked after the re-log has been started.
                foodPlanDTO?.let {
                    trackFoodRemoved(it.food.foodLabel, it.mealType, it.food.foodLogDateTime)
                }
                TwinLogger.i { "Remove foods from review successful" }
            }, {
                TwinLogger.e { "Remove foods from review failed" }
                onErrorCallBack(it)
            })
        )
    }

    private fun removeFromMealPLan(foodPlanDTO: FoodPlanDTO) {
        when (foodPlanDTO.food.foodId == null || foodPlanDTO.food.foodId != -1L) {
            true -> {
                deleteMeal(foodPlanDTO)
            }
            else -> {
                deleteCustomMeal(foodPlanDTO)
            }
        }
    }

    private fun deleteCustomMeal(foodPlanDTO: FoodPlanDTO) {
        val foodList = TwinApplication.prefs!!.customFoods
        val customFoodList = ArrayList<FoodMealTypeDTO>()
        foodList.forEach {
            if (it.mealType == foodPlanDTO.mealType) {
                val foodDate = DateUtils.getdate(it.mealTime!!, "yyyy-MM-dd")
                val selectedDate = DateUtils.getDateFromCalender(SessionStorage.selectedDate!!, "yyyy-MM-dd")
                if (foodDate != selectedDate || it.food.customFoodLog != foodPlanDTO.food.customFoodLog) {
                    customFoodList.add(it)
                }
            } else {
                customFoodList.add(it)
            }
        }
        TwinApplication.prefs?.saveCustomList(customFoodList)
        onFoodDeleted.value = true
    }

    private fun deleteMeal(foodPlanDTO: FoodPlanDTO) {
        TwinLogger.d { "Delete meal from review screen" }
        val foodList = ArrayList<FoodPlanDTO>()
        mealList.forEach {
            if (it.mealType == foodPlanDTO.mealType) {
                it.foodPlanDTOS!!.forEach {
                    if ((it.food.foodId == null || it.food.foodId != -1L) && it.food.foodId != foodPlanDTO.food.foodId) {
                        foodList.add(it)
                    }
                }
            }
        }
        showShimmer.value = true
        subscription.add(repository.saveMealPlans(
            foodList, foodPlanDTO.mealType, DateUtils.getDateFromCalender(SessionStorage.selectedDate!!, "yyyy-MM-dd")
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                TwinLogger.i { "Delete meal from review screen successful" }
                showShimmer.value = false
                onFoodDeleted.value = true
            }, {
                TwinLogger.e { "Delete meal from review screen failed" }
                onErrorCallBack(it)
            })
        )
    }

    /**
     * Splits foods into rating buckets and meal groups and works out the overall feedback colour,
     * then starts the chain at group 0. An empty list, or one with no recognised meal types,
     * starts nothing, so no finish or rating signal is sent.
     */
    fun postFoods(finalFoodList: ArrayList<FoodNlpDTO>) {
        finalList = finalFoodList
        val breakfastList = ArrayList<FoodNlpDTO>()
        val lunchList = ArrayList<FoodNlpDTO>()
        val snackList = ArrayList<FoodNlpDTO>()
        val dinnerList = ArrayList<FoodNlpDTO>()
        loggedFeedback = NutritionRatingActivity.Feedback.GREEN
        finalFoodList.forEach {
            // Folds each rating into loggedFeedback, starting from GREEN. For example, ratings
            // 3.0, 1.5, 0.0 and 0.8 give GREEN, YELLOW, YELLOW and then RED.
            loggedFeedback = getFeedback(it.food.recommendationRating, loggedFeedback)
            when {
                // Ratings in (0, 1] count as red and ratings above 1 as not red. Ratings of 0 or
                // below go into neither list, so they never trigger a rating lookup.
                it.food.recommendationRating > 0 && it.food.recommendationRating <= 1 -> {
                    redFoodList.add(it.food)
                }
                it.food.recommendationRating > 1 -> {
                    notRedFoodList.add(it.food)
                }
            }
            // Only these four exact upper-case meal types are grouped; any other meal type stays
            // in finalList but is not logged.
            when (it.mealType) {
                "LUNCH" -> {
                    lunchList.add(it)
                }
                "SNACK" -> {
                    snackList.add(it)
                }
                "BREAKFAST" -> {
                    breakfastList.add(it)
                }
                "DINNER" -> {
                    dinnerList.add(it)
                }
            }
        }
        // Groups are always logged in the order breakfast, lunch, snack, dinner, whatever order
        // the input was in. For example, input of a dinner item then a breakfast item logs
        // breakfast at position 0 and dinner at position 1.
        foodLogList.clear()
        if (breakfastList.size > 0)
            foodLogList.add(FoodLogsData(breakfastList, "BREAKFAST"))
        if (lunchList.size > 0)
            foodLogList.add(FoodLogsData(lunchList, "LUNCH"))
        if (snackList.size > 0)
            foodLogList.add(FoodLogsData(snackList, "SNACK"))
        if (dinnerList.size > 0)
            foodLogList.add(FoodLogsData(dinnerList, "DINNER"))
        if (foodLogList.isNotEmpty()) {
            logFoods(0)
        }
    }

    // Logs one meal group at a time; once all groups are done, replaces or navigates.
    private fun logFoods(mealPosition: Int) {
        // The index moves forward only from request callbacks in logMealTypeFood, so groups are
        // logged strictly one after another.
        when {
            foodLogList.size > mealPosition -> {
                logMealTypeFood(foodLogList[mealPosition].foodLogs, foodLogList[mealPosition].mealType, mealPosition)
            }
            else -> {
                // Runs once the index passes the last group. It empties the shared selected-meal
                // list before the post-log step.
                SessionStorage.mealSelectedList.value = ArrayList()
                replaceOrNavigate()
            }
        }
    }

    /**
     * Reached only after the last meal group, from logFoods.
     */
    private fun replaceOrNavigate() {
        when(isReplace){
            true -> {
                replaceFoods()
            }
            else->{
                isNavigateFoodRating()
            }
        }
    }

    /**
     * finalList is not empty here, because the chain only starts when at least one group exists,
     * so index 0 is safe. The first food's meal type is used for the whole plan.
     */
    private fun replaceFoods() {
        val foods = ArrayList<FoodPlanDTO>()
        finalList.forEach {
            // Foods whose id is -1 are left out of the plan, while a null id still passes.
            if (it.food.foodId == null || it.food.foodId != -1L) {
                foods.add(FoodPlanDTO(null, null, null, it.food, it.quantity, null, it.mealType!!, null, 0, false, "CLIENT", null, null))
            }
        }
        saveMealPlans(foods, finalList[0].mealType!!)
        // Runs right away, while saveMealPlans is still in flight, so custom foods are removed
        // from preferences whether or not the save succeeds.
        removeCustomFoods(finalList[0].mealType)
    }

    /**
     * Rebuilds the stored custom-food list, leaving out entries of the given meal type whose meal
     * time falls on the session's selected date. Entries of other meal types or other dates are
     * kept unchanged.
     */
    private fun removeCustomFoods(mealType: String?) {
        val foodList = TwinApplication.prefs!!.customFoods
        val customFoodList = ArrayList<FoodMealTypeDTO>()
        foodList.forEach {
            if (it.mealType == mealType) {
                val foodDate = DateUtils.getdate(it.mealTime!!, "yyyy-MM-dd")
                val selectedDate = DateUtils.getDateFromCalender(SessionStorage.selectedDate!!, "yyyy-MM-dd")
                if (foodDate != selectedDate) {
                    customFoodList.add(it)
                }
            } else {
                customFoodList.add(it)
            }
        }
        TwinApplication.prefs?.saveCustomList(customFoodList)
    }

    /**
     * The plan is stored for the session's selected date, formatted as yyyy-MM-dd. Success goes on
     * to the rating check, and failure goes to onErrorCallBack.
     */
    fun saveMealPlans(foodList: List<FoodPlanDTO>, mealType: String) {
        TwinLogger.d { "Save meal plan called" }
        showShimmer.value = true
        subscription.add(repository.saveMealPlans(
            foodList, mealType, DateUtils.getDateFromCalender(SessionStorage.selectedDate!!, "yyyy-MM-dd")
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showShimmer.value = false
                isNavigateFoodRating()
                TwinLogger.i { "Save meal plan successful" }
            }, {
                TwinLogger.e { "Save meal plan failed" }
                onErrorCallBack(it)
            })
        )
    }

    /**
     * Decides the final step. With no rated foods it finishes at once, and otherwise it asks the
     * server for ratings of the logged food ids.
     */
    private fun isNavigateFoodRating() {
        TwinLogger.d { "Check for ratings of foods logged" }
        if (notRedFoodList.isEmpty() && redFoodList.isEmpty()) {
            finishActivity.value = true
        } else {
            // A set drops ids that appear more than once or in both lists, and foods with a null
            // id are skipped.
            val foodIds = mutableSetOf<Long>()
            notRedFoodList.forEach {
                it.foodId?.let { item -> foodIds.add(item) }
            }
            redFoodList.forEach {
                it.foodId?.let { item -> foodIds.add(item) }
            }
            showShimmer.value = true
            subscription.add(repository.findRatings(foodIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TwinLogger.i { "Check for ratings of foods logged successful, Count:${it.size}" }
                    onRatingSuccess(it)
                }, {
                    TwinLogger.e { "Check for ratings of logged foods failed, Message:${it.message}" }
                    onErrorCallBack(it)
                }))
        }
    }

    private fun onRatingSuccess(result: List<FoodRating>) {
        showShimmer.value = false
        foodRatings.addAll(result)
        // Finishes only when the server returned no ratings and no meal rating entries were
        // collected. Otherwise the screen is sent to rating, even if only meal entries exist.
        if (result.isEmpty() && mealRatingList.isEmpty()){
            finishActivity.value = true
        }
        else{
            goToRating.value = true
        }
    }

    /**
     * Logs one meal group. On success it updates recent foods, the sync time and the meal
     * collections before deciding whether to continue.
     */
    private fun logMealTypeFood(nlpFoods: ArrayList<FoodNlpDTO>, mealType: String, mealPosition: Int) {
        showShimmer.value = true
        TwinLogger.d { "Log meals in review screen" }
        subscription.add(repository.logFoods(mealType, nlpFoods)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                TwinLogger.i { "Log foods successful" }
                updateRecents(nlpFoods, mealType)
                clearRecentSyncedDate(mealType)
                updateMealCollectionLog(nlpFoods, mealType)
                showShimmer.value = false
                // In edit mode the chain stops here: no meal rating entry is added, no meal events
                // are tracked, and later groups are not logged.
                if (isEdit) {
                    removeSuccess.value = ""
                } else {
                    val mealDate = nlpFoods.firstOrNull()?.mealDate ?: ""
                    // The first returned value, converted to Long, becomes the meal rating id. The
                    // meal order comes from the lower-cased meal type.
                    if(it.isNotEmpty()){
                        mealRatingList.add(
                            MealRatingDTO(
                                it[0].toLong(),
                                0.0,
                                "",
                                mealType,
                                Utils.getMealOrder(mealType.lowercase(Locale.getDefault()))
                            ).apply {
                                this.mealDate = mealDate
                            }
                        )
                    }
                    trackMealEvents(nlpFoods, mealType, mealDate )
                    logFoods(mealPosition + 1)
                }
            }, {
                TwinLogger.e { "Log foods failed, Message:${it.message}" }
                // A failed group does not stop the chain: the next group is started first, and
                // then the error is published.
                logFoods(mealPosition + 1)
                onErrorCallBack(it)
            }))
    }

    /**
     * Works on the stored meal collections: it drops stale entries and removes entries now logged,
     * reporting their names once. Nothing is written back when the stored list is empty.
     */
    private fun updateMealCollectionLog(nlpFoods: ArrayList<FoodNlpDTO>, mealType: String) {
        launch {
            var sourceList = getMealCollectionPref().toMutableList()
            if (!sourceList.isNullOrEmpty()) {
                // Entries past the cut-off in dateIsPast are dropped before matching, and that
                // pruning is saved even when no food matches.
                sourceList.removeIf { collection -> dateIsPast(collection.mealDate)}
                // The comparison date comes from the stored nutrition day index. It stays null
                // when preferences are unavailable, and then no entry with a real date can match.
                val mealDate = TwinApplication.prefs?.nutritionDayIndex?.let { DateUtils.getDateWithIndex(it) }
                val foodNames = arrayListOf<String>()
                if (!sourceList.isNullOrEmpty()) {
                    nlpFoods.forEach {
                        // Each food adds at most one name, from the first matching entry. The same
                        // food twice in a group adds its name twice.
                        sourceList.firstOrNull { collection ->
                            collection.foodName == it.food.foodLabel && collection.mealType == mealType && collection.mealDate == mealDate
                        }?.let { add -> foodNames.add(add.foodName) }
                    }
                }
                if (foodNames.isNotEmpty()) {
                    metrics.trackEvent(
                        MixPanelEventTypes.MEAL_COLLECTION_LOGGED, mapOf(
                            "FoodNames" to foodNames.joinToString(","),
                            "MealType" to mealType,
                            "MealDate" to mealDate
                        )
                    )
                }
                // Every entry with a matched name, this meal type and this date is removed, not
                // only the first one found.
                if (foodNames.isNotEmpty()){
                    foodNames.forEach { name ->
                        sourceList.removeAll { collection -> collection.foodName == name && collection.mealType == mealType && collection.mealDate == mealDate }
                    }
                }
                updateMealCollectionPref(sourceList)
            }
        }
    }

    // Meal collection entries older than a day are discarded.
    private fun dateIsPast(mealDate: String): Boolean {
        // A difference of 1 is kept and 2 or more is discarded, as counted by
        // DateUtils.diffBetweenDates between the entry date and today.
        val diffBetweenDates =
            DateUtils.diffBetweenDates(mealDate, DateUtils.getCurrentDate(), "yyyy-MM-dd")
        return diffBetweenDates > 1
    }

    /**
     * Sends one MEAL_LOGGED event for the group and one FOOD_LOGGED event per food. The food
     * events use each food's own meal type and date, not the group's.
     */
    private fun trackMealEvents(foods: List<FoodNlpDTO>, mealType: String, mealDate: String) {
        metrics.trackEvent(
            MixPanelEventTypes.MEAL_LOGGED, mapOf(
                "meal_type" to mealType,
                "meal_date" to mealDate
            )
        )
        foods.forEach {
            metrics.trackEvent(
                MixPanelEventTypes.FOOD_LOGGED, mapOf(
                    "food_name" to it.food.foodLabel,
                    "meal_type" to it.mealType,
                    "meal_date" to it.mealDate,
                    "food_color" to with(Utils) { it.getColorText() },
                    "recommendation_rating" to it.food.recommendationRating
                )
            )
        }
    }

    /**
     * A null date is sent as a null meal_date; otherwise the date is formatted as
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    fun trackFoodRemoved(foodLabel: String, mealType: String?, mealDate: Date?) {
        metrics.trackEvent(MixPanelEventTypes.REVIEW_LOG_FOOD_DELETED, mapOf(
            "food_name" to foodLabel,
            "meal_type" to mealType,
            "meal_date" to mealDate?.let { DateUtils.getdate(it, "yyyy-MM-dd'T'HH:mm:ss") }
            ))
    }

    /**
     * Writes each eligible food into the recent-food store and marks it for the meal it was logged
     * in.
     */
    private fun updateRecents(nlpFoods: ArrayList<FoodNlpDTO>, mealType: String) {
        // Runs on the IO scope tied to completableJob, so writes still pending are cancelled when
        // the view model is cleared.
        coroutineScope.launch {
            nlpFoods.forEach {
                // Foods without an id or with id -1 are not added to recents.
                if (it.food.foodId != null && it.food.foodId != -1L) {
                    val recentFood = RecentFood(
                        it.food.foodId!!,
                        it.food.foodLabel,
                        it.food.brand,
                        it.food.foodLabelWithoutBrand,
                        it.food.descriptor,
                        it.food.calories,
                        it.food.measure,
                        it.food.recommendationRating,
                        it.food.recipeLink,
                        null,
                        null,
                        null,
                        null,
                        it.food.measureList,
                        it.food.hasRecipe,
                        it.food.pictureUrl,
                        it.food.pcrRecommendationRating,
                        it.food.pcrQuantity,
                        it.food.quantity,
                        it.food.videoUrl
                    )
                    // Only one meal flag is set per write. A meal type outside these four sets no
                    // flag but is still written.
                    when (mealType) {
                        "BREAKFAST" -> {
                            recentFood.breakfast = true
                        }
                        "LUNCH" -> {
                            recentFood.lunch = true
                        }
                        "SNACK" -> {
                            recentFood.snack = true
                        }
                        "DINNER" -> {
                            recentFood.dinner = true
                        }
                    }
                    foodRepo.updateRecent(recentFood)
                }
            }
        }
    }

    /**
     * Resets the shared recents sync time to 0 after every successful group log; the meal type
     * only appears in the log message.
     */
    private fun clearRecentSyncedDate(mealType: String) {
        twinPreference.allRecentsSyncTime = 0
        TwinLogger.d { "Recent foods sync-time cleared for $mealType" }
    }

    /**
     * A plain Job, not a supervisor, so one failing child coroutine cancels the whole scope and
     * later launches on it will not run.
     */
    private val completableJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + completableJob)

    /**
     * Returns the more severe of the current feedback and the one this rating implies, with RED
     * above YELLOW above GREY. Ratings above 2 leave the current value unchanged, so GREEN stays
     * only when every rating is above 2.
     */
    private fun getFeedback(
        rating: Double,
        curFeedBack: NutritionRatingActivity.Feedback
    ): NutritionRatingActivity.Feedback {
        var feedBack = curFeedBack
        when {
            rating > 0 && rating <= 1 -> {
                feedBack = NutritionRatingActivity.Feedback.RED
            }
            rating > 1 && rating <= 2 -> {
                if (NutritionRatingActivity.Feedback.RED != feedBack) {
                    feedBack = NutritionRatingActivity.Feedback.YELLOW
                }
            }
            rating <= 0 -> {
                if (NutritionRatingActivity.Feedback.RED != feedBack && NutritionRatingActivity.Feedback.YELLOW != feedBack) {
                    feedBack = NutritionRatingActivity.Feedback.GREY
                }
            }
        }
        return feedBack
    }

    /**
     * Hides the shimmer and publishes a message mapped by ErrorUtil, or null when no throwable is
     * given.
     */
    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }
}
