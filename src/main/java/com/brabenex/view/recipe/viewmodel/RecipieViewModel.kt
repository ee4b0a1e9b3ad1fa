/*
 * Backs the recipe detail screen. It loads one recipe through the repository's RxJava stream,
 * publishes it in recipieDetail, posts favourite changes and reports screen events to metrics.
 * Both network calls run on the io scheduler and deliver on the main thread. Each raises
 * showShimmer before the request and lowers it on success or failure, and failures become
 * errorMessage. Sharing reads the foodId property and the loaded title, so it does anything only
 * after the caller sets foodId. Every Rx subscription is held in one CompositeDisposable that is
 * disposed when the view model is cleared.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.OpenLinkShareService
import com.zallatra.domain.settings.OpenLinkShareService.LinkShareModel
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.RecipeRepo
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.recipe.model.RecipeDao
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecipieViewModel @Inject constructor(
    private val linkShareService: OpenLinkShareService,
    private val repository: RecipeRepo,
    private val metrics: Metrics
) : BaseViewModel() {

    /**
     * Lazy, so the container is built on first use; it collects every request subscription so
     * onCleared can cancel whatever is still in flight.
     */
    private val subscription by lazy { CompositeDisposable() }

    companion object{
        const val RECIPE_TITLE="Twin Recipes"
        const val RECIPE_LINK_URL="/ui/clinic/modules/recipe/"
    }

    /**
     * Runs once per view model instance, so the viewed event is recorded when the screen's view
     * model is created, not on each data load.
     */
    init {
        metrics.trackApptentiveEvent(ApptentiveEventTypes.RECIPE_VIEWED,
            mapOf(Pair("dateShown", DateUtils.getCurrentDate())))
    }

    /**
     * Set by the caller; sharing does nothing while it is null, and getRecipieDetail does not fill
     * it from its own foodId parameter.
     */
    var foodId : Int? = null
    var recipieDetail: MutableLiveData<RecipeDao> = MutableLiveData()

    /**
     * Builds the link from the platform base URL, the recipe path and foodId, e.g. foodId 42 gives
     * the base URL followed by /ui/clinic/modules/recipe/42; the shared title is null if the
     * detail has not arrived yet.
     */
    fun onShareClicked(){
        foodId?.let {
            TwinLogger.i { "Opening link share options: RecipeId:$foodId" }
            launch {
                linkShareService(
                    LinkShareModel(
                        "${Utils.pLatformUrl}$RECIPE_LINK_URL$foodId",
                        RECIPE_TITLE,
                        recipieDetail.value?.title
                    )
                )
            }
        }
    }

    fun getRecipieDetail(foodId : Long){
        TwinLogger.d { "Get recipe detail called, FoodId:$foodId" }
        showShimmer.value = true
        // The subscribe callbacks run on the main thread because of observeOn, which lets them set
        // LiveData values directly.
        subscription.add(repository.getRecipieDetail(foodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {result->onRecipieSuccess(result)},{
                    TwinLogger.e { "Get recipe detail failed, message:${it.message}" }
                    onErrorCallBack(it)
                }))
    }

    fun postFavourite(foodId : String, favourite: FoodRating){
        showShimmer.value = true
        TwinLogger.d { "Post favourites called" }
        subscription.add(repository.postFavourite(foodId, favourite)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result-> run {
                    TwinLogger.i { "Post favourites successful, foodId:$foodId" }
                    showShimmer.value = false
                    // Metrics use the flag that was sent in the request, not anything read from
                    // the response.
                    trackFavorite(favourite.favorite)
                } },{
                    TwinLogger.e { "Post favourites failed, message:${it.message}" }
                    onErrorCallBack(it)
                }))
    }

    /**
     * A null flag records nothing; true maps to the favorited event and false to the unfavorited
     * event.
     */
    private fun trackFavorite(favorite: Boolean?) {
        favorite?.let {
            if (it){
                metrics.trackApptentiveEvent(ApptentiveEventTypes.RECIPE_FAVORITED, mapOf(
                    Pair("dateShown", DateUtils.getCurrentDate())
                ))
            }else {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.RECIPE_UNFAVORITED,
                    mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
        }
    }

    private fun onRecipieSuccess(result: RecipeDao?) {
        TwinLogger.i { "Get recipe detail successful, Title:${result?.title}" }
        showShimmer.value = false
        recipieDetail.value = result
    }

    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        // A null error sets the message to null instead of leaving the previous one in place.
        errorMessage.value = error?.let {
            ErrorUtil.getError(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear cancels pending requests; dispose also makes the container dispose any
        // subscription added to it later.
        subscription.clear()
        subscription.dispose()
    }

    fun trackOnBackPress() {
        metrics.trackApptentiveEvent(ApptentiveEventTypes.RECIPE_BACK,
            mapOf("dateShown" to DateUtils.getCurrentDate()))
    }
}
