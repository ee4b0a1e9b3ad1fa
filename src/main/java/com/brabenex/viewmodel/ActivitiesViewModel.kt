/*
 * Loads the app configs once when the view model is created, fetches one date's activity list into
 * LiveData, and marks an activity's status. Rx calls run on the IO scheduler and deliver results
 * on the main thread. Every Rx subscription goes into one CompositeDisposable, which is cleared
 * and disposed in onCleared. A successful markStatus calls onSuccess, which flags the home screen
 * and calls activityListCall again for the same date, so observers of activityList receive the
 * refreshed list.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.SessionStorage
import com.brabenex.base.BaseViewModel
import com.brabenex.model.ActionModel
import com.brabenex.network.repos.MoreCommonRepo
import com.brabenex.util.DateUtils
import com.brabenex.util.trackLoggedSupplement
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ActivitiesViewModel @Inject constructor(
    val repository: MoreCommonRepo,
    val getAppConfigs: GetAppConfigs,
    val metrics: Metrics,
) :
    BaseViewModel() {

    /**
     * Stays null until the first config outcome is a Success; an Error or any other outcome leaves
     * it null, so readers must handle null.
     */
    var appConfigs: AppConfigs? = null

    /**
     * Lazy, so it is created on the first add; if nothing was ever added, onCleared creates it
     * just to clear it.
     */
    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }
    var activityList: MutableLiveData<List<ActionModel>> = MutableLiveData()

    init {
        launch {
            TwinLogger.d { "Get app configs called" }
            // first() suspends until one outcome arrives and ignores any later emissions, so
            // configs are not refreshed while this view model lives.
            getAppConfigs().first().let {
                when (it) {
                    is Outcome.Success -> {
                        TwinLogger.i { "Get app configs successful, Region:${it.value.region}" }
                        appConfigs = it.value
                    }

                    is Outcome.Error -> {
                        TwinLogger.e { "Get App configs failed, Message:${it.message}" }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * this is the API would be called to get activity list against selected date
     */
    fun activityListCall(dateIndex: String) {
        TwinLogger.d { "Get user activities called" }
        subscription.add(
            repository.activityCall(
                dateIndex
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ serverResponse ->
                    TwinLogger.i { "Get activities successful, Count:${serverResponse.size}" }
                    // On failure activityList keeps its previous value; the error is only logged.
                    activityList.value = serverResponse
                }, { error -> TwinLogger.e { "Get activities failed, Message:${error.message}" } })
        )

    }

    /**
     * this would be called when user mark the activity status
     */
    fun markStatus(action: ActionModel, status: String, mDayIndex: String) {
        TwinLogger.d { "Mark activity status" }
        subscription.add(
            repository.activityMarkStatus(
                action.id.toString(),
                status,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ serverResponse ->
                    TwinLogger.i { "Mark activity status successful, Message:$status" }
                    // Tracking runs only after the server confirms the change, before the list is
                    // reloaded.
                    metrics.trackLoggedSupplement(action, status)
                    onSuccess(serverResponse, mDayIndex)
                }, { error -> TwinLogger.e { "Mark activity status failed, Message:${error.message}" } })
        )
    }

    /**
     * on success of mark status call
     */

    private fun onSuccess(result: String, dateIndex: String) {
        // Set before the reload starts, so the flag is raised even if the reload fails.
        SessionStorage.refreshHome = true
        activityListCall(dateIndex)
    }

    /**
     * use to track the event when user press back button
     */
    fun trackBackPress() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.ACTIVITY_BACK, mapOf(
                "dateShown" to DateUtils.getCurrentDate()
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscription.apply {
            // After dispose, RxJava disposes anything added later right away, so calls made after
            // clearing start nothing.
            clear()
            dispose()
        }
    }
}
