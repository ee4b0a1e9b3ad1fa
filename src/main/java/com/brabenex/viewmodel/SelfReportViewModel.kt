/*
 * Loads and submits self reports for a date index through the repository. Each request runs on an
 * IO thread and delivers its result on the main thread. Each call sets isLoading to visible first.
 * Success publishes into symptomList or postSuccess and hides the indicator; failure goes through
 * onErrorCallBack. Both requests share one CompositeDisposable, which onCleared disposes so
 * pending results stop arriving. A successful post also records a metrics event, sets
 * SessionStorage.refreshHome and shows a toast.
 */
package com.brabenex.viewmodel

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.MedicineRepo
import com.brabenex.network.response.SelfReport
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.DateUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import javax.inject.Inject

class SelfReportViewModel @Inject constructor(
    private val metrics: Metrics,
    private val repository: MedicineRepo
) : BaseViewModel() {

    /**
     * Created on first use, so onCleared builds it even when no request was made.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Observers attach to this instance, so assigning a new MutableLiveData to the var would leave
     * them watching the old one.
     */
    var symptomList = MutableLiveData<List<SelfReport>>()
    var postSuccess = MutableLiveData<ResponseBody>()
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        // After dispose, anything later added to this container is disposed at once, so no request
        // can start on a cleared model.
        subscription.dispose()
    }

    fun selfReportCall(dateIndex: String) {
        TwinLogger.d { "Get self report called" }
        isLoading.value = View.VISIBLE
        subscription.add(
            repository.selfReport(dateIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    TwinLogger.i { "Get self report successful, Count:${result.size}" }
                    symptomList.value = result
                    isLoading.value = View.GONE
                }
                    , { error ->
                        onErrorCallBack(error)
                        // Failures hide the loading indicator and show the error, and symptomList
                        // keeps whatever value it held before.
                        TwinLogger.e { "Get self report failed, Message${error.message}" }
                    }
                )
        )
    }

    /**
     * Shared by both requests. It hides the indicator and turns the throwable into a message
     * through ErrorUtil.
     */
    private fun onErrorCallBack(error: Throwable) {
        Log.d("error", "error" + error.message)
        isLoading.value = View.GONE
        errorMessage.value = ErrorUtil.getError(error)
    }

    /**
     * The context is used only for the success toast, but the subscription holds it until the
     * request ends or the model is cleared.
     */
    fun postSelfReport(dateIndex: String, jsonArray: List<SelfReport>, context: Context) {
        TwinLogger.d { "Submitting self report, Count:${jsonArray.size}" }
        isLoading.value = View.VISIBLE
        subscription.add(
            repository.postSelfReport(dateIndex, jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    TwinLogger.i { "Submitting self report successful, Count:${jsonArray.size}" }
                    trackSelfReportSubmit()
                    // Set before postSuccess changes, so an observer reacting to postSuccess
                    // already sees the refresh flag.
                    SessionStorage.refreshHome = true
                    postSuccess.value = result
                    isLoading.value = View.GONE
                    Toast.makeText(context, R.string.saved_success, Toast.LENGTH_SHORT).show()
                }
                    , { error ->
                        onErrorCallBack(error)
                        TwinLogger.e { "Submitting self report failed, Message:${error.message}" }
                    }
                )
        )
    }

    private fun trackSelfReportSubmit() {
        // dateShown is today's date at submit time, not the dateIndex that was posted.
        metrics.trackApptentiveEvent(ApptentiveEventTypes.SELF_REPORT_SUBMIT, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    fun trackOnBackPress() {
        metrics.trackApptentiveEvent(ApptentiveEventTypes.SELF_REPORT_BACK, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }
}
