/*
 * Loads the green-food insights for the current day index and then chains a second request for
 * foods by condition. The second response comes back as a raw JSON string and is flattened into
 * one PersonalisedModel per condition key and food. getGreenInsights turns the shimmer on. The
 * first success leaves it on, so it stays on across both requests. It goes off when the
 * personalised foods arrive or when either request fails. Both requests run on the io scheduler
 * and deliver on the main thread. They share one CompositeDisposable, which is cleared and
 * disposed in onCleared.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.common.reflect.TypeToken
import com.google.gson.GsonBuilder
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.InsightsRepo
import com.brabenex.network.response.InsightsDataModel
import com.brabenex.network.response.PersonalisedInsightModel
import com.brabenex.network.response.PersonalisedModel
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

class NutritionInsightViewModel @Inject constructor(
    private val metrics: Metrics
) : BaseViewModel() {

    /**
     * This is field-injected, so it must be set before either fetch method runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: InsightsRepo
    private val subscription by lazy { CompositeDisposable() }
    var insightsSuccess = MutableLiveData<List<InsightsDataModel>>()
    var personalisedInsights = MutableLiveData<List<PersonalisedModel>>()

    fun getGreenInsights() {
        TwinLogger.d { "Getting green food insights" }
        showShimmer.value = true
        // The !! throws NullPointerException on the caller's thread if prefs or currentDayIndex is
        // null, and then no request is made.
        subscription.add(
            repository.getGreenInsights(TwinApplication.prefs?.currentDayIndex!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success ->
                        TwinLogger.i { "Getting green food insights successful, Count:${success.size}" }
                        onInsightsSuccess(success)
                    },
                    { error ->
                        TwinLogger.e { "Getting green food insights failed, Message:${error.message}" }
                        onErrorCallBack(error)
                    })
        )
    }

    fun getPersonalisedFoods() {
        TwinLogger.d { "Getting personalised foods by condition" }
        // This method never turns the shimmer on, so a direct call leaves the shimmer as it was
        // until the success or error callback turns it off.
        subscription.add(
            repository.getFoodByCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success ->
                        TwinLogger.i { "Getting personalised foods by condition successful" }
                        onPersonalisedSuccess(success)
                    },
                    { error ->
                        TwinLogger.e { "Getting personalised foods by condition failed" }
                        onErrorCallBack(error)
                    })
        )
    }


    private fun onPersonalisedSuccess(result: String) {
        showShimmer.value = false
        // "foodsByCondition" maps each condition key to a list of foods

        val type = object : TypeToken<ArrayList<PersonalisedInsightModel>>() {}.type
        val insightList = ArrayList<PersonalisedModel>()
        // getJSONObject throws JSONException if the key is missing or is not an object.
        val foodsByCondition = JSONObject(result).getJSONObject("foodsByCondition")
        val keys = foodsByCondition.keys()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        // For example, {"A":[x,y],"B":[z]} gives (A,x), (A,y), (B,z). An empty array adds nothing,
        // and an empty object still publishes an empty list.
        while (keys.hasNext()) {
            val key = keys.next()
            val jsonArray = foodsByCondition.getJSONArray(key)
            val value = gson.fromJson<ArrayList<PersonalisedInsightModel>>(jsonArray.toString(), type)
            for (text in value) {
                insightList.add(PersonalisedModel(key, text))
            }
        }

        personalisedInsights.value = insightList
    }


    private fun onInsightsSuccess(result: List<InsightsDataModel>) {
        insightsSuccess.value = result
        // The personalised request starts only after this success, so a failed insights request
        // skips it.
        getPersonalisedFoods()
    }

    private fun onErrorCallBack(error: Throwable) {
        showShimmer.value = false
        errorMessage.value = ErrorUtil.getError(error)
    }


    fun onBackPressedEvent() {
        // This records the back event together with the date it was shown.
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.INSIGHTS_BACK,
            mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }
}
