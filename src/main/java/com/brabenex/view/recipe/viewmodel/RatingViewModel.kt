/*
 * Posts a food rating and comment through NutritionRepo, then reports the outcome to the UI and to
 * the metrics tracker. postComment logs the comment, shows the shimmer and runs the request on an
 * IO thread with callbacks on the main thread. On success the shimmer is hidden, ratingSuccess
 * becomes true and a rating event is tracked; on failure the error is logged and mapped into
 * errorMessage.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.error.ErrorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

class RatingViewModel @Inject constructor(
    val metrics: Metrics,
    val repository: NutritionRepo
) : BaseViewModel() {

    private val subscription by lazy { CompositeDisposable() }
    /**
     * Set only to true in this class; failures surface through errorMessage instead.
     */
    var ratingSuccess: MutableLiveData<Boolean> = MutableLiveData()


    fun postComment(
        foodRating: FoodRating,
        foodId: Int,
        title: String?,
        videoUrl: String?
    ) {
        TwinLogger.d { "Post comment called, Comment:" + foodRating.foodComment }
        showShimmer.value = true
        // The Int id is widened to Long for the repository call.
        subscription.add(
            repository.postComment(
                foodId.toLong(),
                foodRating
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onSuccess(result, foodRating, title, videoUrl) },
                    { error -> onErrorCallBack(error) })
        )
    }

    private fun onSuccess(
        result: ResponseBody,
        foodRating: FoodRating,
        title: String?,
        videoUrl: String?
    ) {
        TwinLogger.i { "Post comment successful" }
        showShimmer.value = false
        ratingSuccess.value = true
        trackRecipeRating(foodRating, title, videoUrl)


    }

    private fun trackRecipeRating(
        foodRating: FoodRating,
        title: String?,
        videoUrl: String?
    ) {

        // A null, empty or whitespace-only videoUrl selects the without-video event: "  " gives
        // RECIPE_RATING_WITHOUT_VIDEO, while any non-blank URL gives RECIPE_RATING_WITH_VIDEO. The
        // title is sent as is, even when null.
        metrics.trackEvent(
            if (videoUrl.isNullOrBlank())
                MixPanelEventTypes.RECIPE_RATING_WITHOUT_VIDEO
            else
                MixPanelEventTypes.RECIPE_RATING_WITH_VIDEO, mapOf(
                "recipe_name" to title,
                "rating" to foodRating.foodRating
            )
        )
    }

    private fun onErrorCallBack(error: Throwable?) {
        TwinLogger.e { "Post comment failed, Message:" + error?.message }
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    /**
     * Disposing drops any in-flight post, so its callbacks cannot touch LiveData or metrics after
     * clearing.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }


}
