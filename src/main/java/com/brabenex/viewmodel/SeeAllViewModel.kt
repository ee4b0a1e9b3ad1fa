/*
 * Backs a list of action cards: it marks medicine actions as done through the repository, tells
 * the screen about progress and results through LiveData, and sends analytics events for card,
 * instruction and video clicks. In markStatus, a request runs on the IO scheduler and its result
 * comes back on the main thread. On success it tracks the log, hides the shimmer and sets
 * updateActions; on failure it only hides the shimmer. All request disposables are held in one
 * CompositeDisposable that onCleared disposes. Activity instruction and video clicks record an
 * event in a launched coroutine, then run the matching navigation task.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.tasks.GoToActivityVideo
import com.zallatra.domain.tasks.OpenActivityInstructions
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.model.ActionModel
import com.brabenex.network.repos.ApiRepository
import com.brabenex.network.repos.MedicineRepo
import com.brabenex.util.DateUtils
import com.brabenex.util.trackLoggedSupplement

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

class SeeAllViewModel @Inject constructor(
    val medicineRepo: MedicineRepo,
    val repository: ApiRepository,
    private val metrics: Metrics,
    private val goToActivityVideo: GoToActivityVideo,
    private val openActivityInstructions: OpenActivityInstructions
) : BaseViewModel() {

    /**
     * Lazy, so it is created on the first request; onCleared reads it, so it is created there if
     * no request was ever made.
     */
    private val subscription by lazy { CompositeDisposable() }
    /**
     * Set to true only after a successful mark-status request; it is never set to false here.
     */
    var updateActions: MutableLiveData<Boolean> = MutableLiveData()
    var logActivityDetails: MutableLiveData<String> = MutableLiveData()

    fun markStatus(action: ActionModel, status: String) {
        TwinLogger.d { "Mark medicine status called, MedicineID:${action.id}" }
        // The type is compared ignoring case. Muscle exercises are not marked through the
        // repository; their id is published as a string instead, so id 42 becomes "42".
        if (action.type.equals("MUSCLE_EXERCISE", true)) {
            logActivityDetails.value = "${action.id}"
        } else {
            // Set before the request starts, so it stays set even if the request fails.
            SessionStorage.refreshHome = true
            showShimmer.value = true
            // Switching back to the main thread matters because LiveData.value may only be set on
            // the main thread.
            subscription.add(medicineRepo.medicineMarkStatus(action.id.toString(), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        TwinLogger.i { "Mark medicine status successful" }
                        metrics.trackLoggedSupplement(action, status)
                        onMarkStatusSuccess()
                    },
                    { err ->
                        TwinLogger.e { "Mark medicine status failed, Message:${err.message}" }
                        // Failure leaves updateActions untouched, so only a successful request
                        // signals an update.
                        onErrorCallBack()
                    }
                )
            )
        }
    }

    private fun onMarkStatusSuccess() {
        showShimmer.value = false
        updateActions.value = true
    }

    /**
     * A null prefs object counts as disabled.
     */
    fun isLoggingEnabled(): Boolean =
        TwinApplication.prefs?.isLoggingEnabled() == true

    private fun onErrorCallBack() {
        showShimmer.value = false
    }

    /***
      Unsubscribe All the calls made and stop API call
     * **/
    override fun onCleared() {
        super.onCleared()
        // Disposing after clearing also makes any later add dispose its request at once, so
        // nothing can run after the ViewModel is gone.
        subscription.clear()
        subscription.dispose()
    }

    fun onBackClicked() {
        val details = mutableMapOf<String, Any>()
        // This uses the literal key "dateShown", while the instruction and video events use the
        // MixPanel DATE_SHOWN key.
        details["dateShown"] = DateUtils.currentDate
        metrics.trackApptentiveEvent(ApptentiveEventTypes.TASKS_BACK, details)
    }

    fun loadInstructions(action: ActionModel) {
        val details : MutableMap<String, Any?> = mutableMapOf()
        // Other categories send no event and open nothing.
        if (action.category == "ACTIVITY") {
            launch {
                if (action.type.equals("MUSCLE_EXERCISE", true)) {
                    details[MixPanelEventTypes.DATE_SHOWN.eventString] = DateUtils.currentDate
                    metrics.trackEvent(MixPanelEventTypes.MUSCLE_INSTRUCTIONS_CLICKED, details)
                } else
                {
                    if (action.type.equals("SLEEP_GUIDANCE", true))
                    {
                        details[MixPanelEventTypes.DATE_SHOWN.eventString] = DateUtils.currentDate
                        metrics.trackEvent(MixPanelEventTypes.SLEEP_INSTRUCTIONS_CLICKED, details)
                    }   else
                    {
                        // Any other activity type sends no event but still opens its instructions
                        // below.
                        if (action.type.equals("meditate", true))
                        {
                            details[MixPanelEventTypes.DATE_SHOWN.eventString] = DateUtils.currentDate
                            metrics.trackEvent(MixPanelEventTypes.MEDITATE_INSTRUCTIONS_CLICKED, details)
                        }
                    }
                }
                // A null type is passed on as an empty string.
                openActivityInstructions(action.type.orEmpty())
            }
        }
    }

    fun loadMediaContent(action: ActionModel) {
        val details : MutableMap<String, Any?> = mutableMapOf()
        if (action.category == "ACTIVITY") {
            launch {
                if (action.type.equals("MUSCLE_EXERCISE", true)) {
                    details[MixPanelEventTypes.DATE_SHOWN.eventString] = DateUtils.currentDate
                    metrics.trackEvent(MixPanelEventTypes.MUSCLE_VIDEO_CLICKED, details)
                } else
                {
                    // SLEEP_GUIDANCE and other types send no video event, but navigation below
                    // still runs.
                    if (action.type.equals("meditate", true)) {
                        details[MixPanelEventTypes.DATE_SHOWN.eventString] = DateUtils.currentDate
                        metrics.trackEvent(MixPanelEventTypes.MEDITATE_VIDEO_CLICKED, details)
                    }
                }
                // A null type is passed on as an empty string.
                goToActivityVideo(action.type.orEmpty())
            }
        }
    }

    fun trackSelReportClick() {
        val details = mutableMapOf<String, Any>()
        details["dateShown"] = DateUtils.currentDate
        metrics.trackApptentiveEvent(ApptentiveEventTypes.SELF_REPORT_CARD_CLICKED, details)
    }

    fun trackSensorCardClick(actions: ActionModel) {

        val details = mutableMapOf<String, Any>()
        details["dateShown"] = DateUtils.currentDate

        // Unlike the other checks, these matches are exact and case-sensitive, so "weight" sends
        // nothing; unmatched types send no event.
        when (actions.type) {
            "KETONE" -> {

                metrics.trackApptentiveEvent(ApptentiveEventTypes.KETONE_CARD_TAPPED, details)
            }
            "GLUCOSE_KETONE" -> {

                metrics.trackApptentiveEvent(ApptentiveEventTypes.GLUCOSE_KETONE_CLICKED, details)
            }
            "WEIGHT" -> {

                metrics.trackApptentiveEvent(ApptentiveEventTypes.WEIGHT_CARD_TAPPED, details)

            }
            "BLOOD_PRESSURE" -> {

                metrics.trackApptentiveEvent(ApptentiveEventTypes.BP_CARD_TAPPED, details)
            }

            "GLUCOSE" -> {

                metrics.trackApptentiveEvent(ApptentiveEventTypes.GLUCOSE_CARD_CLICKED, details)
            }

        }
    }
    fun handleActionCardClick(action: ActionModel): Boolean {
        // This returns true only for ACTIVITY cards of type SLEEP_GUIDANCE or meditate (any case),
        // after starting loadInstructions. A MUSCLE_EXERCISE card, for example, returns false with
        // no side effect.
        return if (action.category == "ACTIVITY") {
            if (action.type.equals("SLEEP_GUIDANCE", true) ||
                action.type.equals("meditate", true)
            ) {
                loadInstructions(action)
                true
            } else false
        } else false
    }
}
