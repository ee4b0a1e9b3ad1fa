/*
 * Drives a progress chart for one score type, chosen by scoreType, across daily, weekly and
 * monthly periods. A period switch click sets the period flags and calls getProgressData, which
 * queries the repository on the io scheduler and handles the result on the main thread. On success
 * the response field matching scoreType goes into selecteData, then the one-time CBG transition
 * dialog check runs. On failure an error message is published. All requests share one
 * CompositeDisposable, which is cleared and disposed in onCleared.
 */
package com.brabenex.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.ApiRepository
import com.brabenex.network.response.ProgressResponse
import com.brabenex.network.response.ScoreData
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.DateUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChartViewModel @Inject constructor(
    val repository: ApiRepository,
    val notificationPreference: NotificationPreferences,
    val metrics: Metrics
) :
    BaseViewModel() {

    var selecteData: MutableLiveData<ScoreData> = MutableLiveData()
    var isDaily: MutableLiveData<Boolean> = MutableLiveData()
    var isWeekly: MutableLiveData<Boolean> = MutableLiveData()
    var isMonthly: MutableLiveData<Boolean> = MutableLiveData()
    var graphTitle: MutableLiveData<String> = MutableLiveData()
    var averageValue: MutableLiveData<String> = MutableLiveData()
    var unitValue: MutableLiveData<String> = MutableLiveData()
    /**
     * These two are the same LiveData instances as averageValue and unitValue, so a write through
     * either name is seen through both.
     */
    var displayData: MutableLiveData<String> = averageValue
    var displayUnits: MutableLiveData<String> = unitValue

    /**
     * Sent with every progress request and used to choose both the tracked event and the response
     * field; while null, no event is tracked and selecteData is not updated.
     */
    var scoreType: String? = null

    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Starts in the daily view, so a first click on the daily switch triggers no fetch; isMonthly
     * stays null.
     */
    init {
        isDaily.value = true
        isWeekly.value = false
    }

    /**
     * Sends an Apptentive event with the current date for BLOOD_PRESSURE, CGM, WEIGHT,
     * RESTING_HEARTRATE and STEPS; KETONES and any other value send nothing.
     */
    fun trackGraphTypeEvent() {
        scoreType?.let {
            when (it) {
                "KETONES" -> {
                    if (it.equals("KETONES")) {
                    }
                }
                "BLOOD_PRESSURE" ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.BP_TAPPED,
                        mapOf("dateShown" to DateUtils.getCurrentDate()))

                "CGM" ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.BLOOD_GLUCOSE_TAPPED,
                        mapOf("dateShown" to DateUtils.getCurrentDate()))


                "WEIGHT" ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.WEIGHT_TAPPED,
                        mapOf("dateShown" to DateUtils.getCurrentDate()))


                "RESTING_HEARTRATE" ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.HEART_RATE_TAPPED,
                        mapOf("dateShown" to DateUtils.getCurrentDate()))

                "STEPS" ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.STEPS_TAPPED,
                        mapOf("dateShown" to DateUtils.getCurrentDate()))

            }
        }

    }

    /**
     * Value 0 is daily, 1 weekly and 2 monthly, and any other value is ignored. Daily and weekly
     * fetch 11 days only when that period is not already shown, so with weekly selected, a click
     * on 1 does nothing and a click on 0 fetches DAILY with 11. Monthly resets the flags and
     * fetches with the default of 7 on every click.
     */
    fun onSwitchClicked(value: Int) {
        when (value) {
            0 -> {
                if (isDaily.value == false) {
                    isDaily.value = true
                    isWeekly.value = false
                    isMonthly.value = false
                    getProgressData("DAILY", 11)
                }
            }
            1 -> {
                if (isWeekly.value == false) {
                    isWeekly.value = true
                    isDaily.value = false
                    isMonthly.value = false
                    getProgressData("WEEKLY", 11)
                    metrics.trackEvent(MixPanelEventTypes.PROGRESS_WEEKLY_REPORT_CLICKED, emptyMap())
                }
            }
            2 -> {
                resetSwitch()
                isMonthly.value = true
                getProgressData("MONTHLY")
            }
        }
    }

    /**
     * Hides the container and shows the loader before subscribing; both callbacks reverse this.
     * Delivery on the main thread lets the callbacks set LiveData values directly.
     */
    fun getProgressData(period: String, numberOfDays: Int = 7) {
        TwinLogger.d { "Get progress data called" }
        isLoading.value = View.VISIBLE
        canShowContainer.value = View.GONE
        subscription.add(
            repository.getProgressValues(scoreType, period, numberOfDays).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    TwinLogger.i { "Get progress data successful, WeightScore:${response.weightScore}" }
                    getScoreDatas(response)
                    // Runs after getScoreDatas because the check reads the newly set selecteData.
                    checkAndShowCBGDialog()
                }, { error ->
                    TwinLogger.e { "Get progress data failed, Message:${error.message}" }
                    onErrorCallBack(error)
                })
        )
    }

    /**
     * A null response sets selecteData to null for a known type. An unknown scoreType leaves it
     * unchanged.
     */
    private fun getScoreDatas(result: ProgressResponse?) {
        isLoading.value = View.GONE
        canShowContainer.value = View.VISIBLE
        when (scoreType) {
            "CGM" -> selecteData.value =
                updateInsightsAvailability(result?.cgmScore)
            "WEIGHT" -> selecteData.value = result?.weightScore
            "KETONES" -> selecteData.value = result?.ketonesScore
            "RESTING_HEARTRATE" -> selecteData.value = result?.restingHeartRateScore
            "STEPS" -> selecteData.value = result?.stepsScore
            "BLOOD_PRESSURE" -> selecteData.value = result?.bloodPressureScore
        }
    }

    /**
     * The flag is overwritten on each pass, so only the last insight decides it: insights ["a",
     * ""] give false. A null or empty list leaves the flag as received. A true value also requires
     * the daily view.
     */
    private fun updateInsightsAvailability(cgmScore: ScoreData?): ScoreData? {
        cgmScore?.scoreInsights?.forEach {
            cgmScore.isInsightAvailable =
                ((it?.isNullOrEmpty()?.not() == true) && isDaily.value == true && scoreType == "CGM")
        }
        return cgmScore
    }

    private fun onErrorCallBack(error: Throwable) {
        isLoading.value = View.GONE
        canShowContainer.value = View.VISIBLE
        errorMessage.value = ErrorUtil.getError(error)
    }

    private fun resetSwitch() {
        isDaily.value = false
        isWeekly.value = false
        isMonthly.value = false
    }

    /**
     * Clearing, then disposing, cancels any pending request so its callbacks cannot touch LiveData
     * after the view model ends.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }

    val showCBGDialog: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Takes the value before launching so the coroutine checks the data current at call time. The
     * dialog appears once: the stored flag must be unset, the type CGM and the last predicted
     * score true. Setting the flag afterwards makes later calls skip it, and an empty or null list
     * never shows it.
     */
    private fun checkAndShowCBGDialog() {
        val currentData = selecteData.value
        launch {
            if (notificationPreference.getCBGTransitionDialogFlag().not()) {
                if (currentData?.scoreType == "CGM" &&
                    (currentData.predictedScores?.lastOrNull() == true)
                ) {
                    TwinLogger.d { "CBG First time transition dialog shown" }
                    showCBGDialog.value = true
                    metrics.trackEvent(MixPanelEventTypes.PROGRESS_CBG_TRANSITION_DIALOG_SHOW, emptyMap())
                    notificationPreference.setCBGTransitionDialogFlag(true)
                }
            }
        }
    }

    /**
     * Lets callers push data without a fetch while still running the one-time dialog check.
     */
    fun onDataUpdated(data: ScoreData) {
        selecteData.value = data
        checkAndShowCBGDialog()
    }
}
