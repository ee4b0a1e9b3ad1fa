/*
 * Drives the meal insight view: it maps a score to a message resource and coloured progress
 * segments, toggles the seekbar on info taps, and posts like or dislike reactions. A reaction is
 * first tracked as an analytics event, then sent through NutritionRepo on an io thread with its
 * result observed on the main thread, and failures become errorMessage. mealType must be set
 * before any reaction is sent.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.customview.ProgressItem
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.request.NutritionInsightRequest
import com.brabenex.network.response.PlanInsight
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MealInsightsViewModel @Inject constructor(private val repository: NutritionRepo, private val eventTracker: EventTracker) : BaseViewModel() {

    lateinit var mealType: String
    lateinit var insights: ArrayList<PlanInsight>

    val canShowSeekbar = MutableLiveData<Boolean>()

    val insightMessage = MutableLiveData<Int>()

    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    init {
        canShowSeekbar.value = true
    }

    var progressValue = 0

    fun onInfoClicked() {
        // A zero score, which is the initial value, leaves the seekbar state unchanged; otherwise
        // each tap flips it, treating a null value as false.
        if (progressValue != 0) {
            canShowSeekbar.value = !(canShowSeekbar.value == true)
        }
    }

    /**
     * Scores 1 to 40 give the not optimal message and 41 to 69 the near optimal one; anything
     * else, including 0, negatives and values over 69, gives optimal. For example, 55 selects
     * near_optimal_message. The score is also kept in progressValue for onInfoClicked.
     */
    fun setInsightMessage(score: Int) {
        progressValue = score
        when (score) {
            in 1..40 -> {
                insightMessage.value = R.string.not_optimal_message
            }
            in 41..69 -> {
                insightMessage.value = R.string.near_optimal_message
            }
            else -> {
                insightMessage.value = R.string.optimal_message
            }
        }
    }

    fun onLikeDislikeClicked(nutritionInsightId: Long, isLike: Boolean) {
        trackLikeDislike(isLike)
        val request = NutritionInsightRequest()
        request.nutritionInsightId = nutritionInsightId
        if (isLike) request.reaction = "LIKE" else request.reaction = "DISLIKE"
        TwinLogger.d { "Post feedback for insights, Reaction:${request.reaction}" }
        // The single request is wrapped in a list, and the disposable is held until onCleared.
        subscription.add(repository.postInsightEngagement(mutableListOf(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TwinLogger.i { "Post insight reaction successful" }

                }, {
                    TwinLogger.e { "Post insight reaction failed, Message:${it.message}" }
                    onErrorCallBack(it)

                }))
    }

    private fun trackLikeDislike(like: Boolean) {
        val requestMap = HashMap<String, String>()
        requestMap["mealType"] = mealType
        requestMap["dateAndTime"] = DateUtils.getCurrentDateTime()
        // The !! throws NullPointerException when prefs or nutritionDayIndex is null. Because
        // tracking runs first, the reaction is then never posted.
        requestMap["date"] = TwinApplication.prefs?.nutritionDayIndex?.let { DateUtils.getDateWithIndex(it) }!!
        if (like) {
            eventTracker.trackEvent("insight_liked", requestMap)

        } else {
            eventTracker.trackEvent("insight_disliked", requestMap)
        }
    }


    /**
     * Segment widths of 40, 29 and about 30 follow the same red, yellow and green bands that
     * setInsightMessage uses.
     */
    fun getProgressItemList(): ArrayList<ProgressItem> {
        val progressItemList = ArrayList<ProgressItem>()
        progressItemList.add(ProgressItem(R.color.twin_red_progress, 40f))
        progressItemList.add(ProgressItem(R.color.twin_yellow_progress, 29f))
        progressItemList.add(ProgressItem(R.color.twin_green_progress, 30.000002f))
        return progressItemList
    }

    private fun onErrorCallBack(error: Throwable?) {
        // A null error sets errorMessage to null.
        errorMessage.value = error?.let {
            ErrorUtil.getError(it)
        }

    }

    /**
     * Disposing stops pending reaction posts from delivering results after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }

}
