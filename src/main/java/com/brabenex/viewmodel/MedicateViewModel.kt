/*
 * Drives a medication screen by loading the day's non-supplement tasks from a medicine repository,
 * exposing them and screen state through LiveData, and sending status updates for single tasks or
 * a chain of tasks. Each request runs on the IO scheduler and delivers on the main thread, and its
 * disposable goes into one composite that is cleared and disposed with the view model.
 * medsAndReversalCall fills user name, gender and reversal state before loading the list, so the
 * no-data check can read the reversal flag. Failures share one handler that hides the shimmer and
 * posts an error message.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.OpenImageShareService
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.datamodel.Task
import com.brabenex.network.repos.MedicineRepo
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.trackLoggedSupplement
import com.brabenex.util.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class MedicateViewModel @Inject constructor(private val metrics:Metrics,
    private val openImageShareService :OpenImageShareService) :
    BaseViewModel() {
    /**
     * Field-injected, so it must be set before any request method runs.
     */
    @Inject
    lateinit var repository: MedicineRepo
    /**
     * Reading this before it is assigned throws an UninitializedPropertyAccessException.
     */
    lateinit var selectedTask: Task
    /**
     * Holds every pending request so onCleared can cancel them together.
     */
    private val subscription by lazy { CompositeDisposable() }
    var medicineList = MutableLiveData<List<Task>>()
    val isReversal = MutableLiveData(false)
    val daysInReversal = MutableLiveData(0)
    val message = MutableLiveData<Int>()
    val userName = MutableLiveData<String?>()
    var gender: String? = ""
    val showShareView = MutableLiveData(false)
    val showNodataMessage = MutableLiveData(false)
    /**
     * If no stored user details exist, or the user is not in reversal, the reversal fields keep
     * their current values and only the list is loaded.
     */
    fun medsAndReversalCall(dayIndex: String) {
        val response = TwinApplication.prefs?.userDetails
        userName.value = response?.firstName
        gender = response?.gender
        if (response != null && response.currentDiabetesInReversal) {
            isReversal.value = true
            daysInReversal.value = DateUtils.getDaysCount(response.latestDiabetesInReversalTime)
            // For example, 3 days picks medicine_stopped_by_you and 1 day picks medicine_stopped.
            if (daysInReversal.value!! >= 2) {
                message.value = R.string.medicine_stopped_by_you
            } else {
                message.value = R.string.medicine_stopped
            }
        }
        medicineCall(dayIndex)
    }

    // True if a multivitamin or multimineral task has no supplement chosen yet
    fun isSupplementNotSelected(list: List<Task>): Boolean {
        for (task in list) {
            if (task.type == "MULTI_VITAMIN_US" || task.type == "MULTI_MINERAL_US") {
                if (task.supplementId.isNullOrEmpty() || task.supplementName.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun getSupplementsName(list: List<Task>): String {

        // Duplicates are dropped first, so texts A, B, A give "A and B", while A, B, C give "A, B,
        // C" through joinToString's default separator.
        val names = list.map { it.text }.distinct()
        return when {
            names.isEmpty() -> ""
            names.size == 1 -> names[0]!!
            names.size == 2 -> "${names[0]} and ${names[1]}"
            else -> names.joinToString()
        }

    }

    // Marks the tasks as finished one after another, starting at position
    fun markAllSupplements(list: List<Task>, position: Int) {
        TwinLogger.d { "Mark all medicine status" }
        showShimmer.value = true
        // Position must be a valid index into list, or this throws before any request is sent.
        val medicineId = "${list[position].id}"
        val dayIndex = "${TwinApplication.prefs?.currentDayIndex}"
        subscription.add(
            repository.medicineMarkStatus(medicineId, "FINISHED")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess(it, dayIndex)
                   metrics.trackLoggedSupplement(list[position],"FINISHED")
                    if (list.size - 1 == position) {
                        showShimmer.value = false
                        medicineCall(dayIndex)
                    } else {
                        // The next task is sent only after this one succeeds, so requests go out
                        // one at a time in list order; with three tasks from position 0, the list
                        // reloads once, after index 2.
                        markAllSupplements(list, position + 1)
                    }
                    TwinLogger.i { "Mark all medicine status successful, Position:$position" }
                }, {
                    TwinLogger.e { "Mark all medicine status failed, Message:${it.message}" }
                    onErrorCallBack(it)
                    medicineCall(dayIndex)
                })
        )
    }

    fun markStatus(
        task: Task,
        status: String,
        mDayIndex: String
    ) {
        TwinLogger.d { "Mark medicine status, MedicineID:${task.id}" }
        subscription.add(
            repository.medicineMarkStatus("${task.id}", status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TwinLogger.i { "Mark medicine status successful" }
                    metrics.trackLoggedSupplement(task,status)
                    onSuccess(it, mDayIndex)
                }, {
                    TwinLogger.e { "Mark medicine status failed, Message${it.message}" }
                    onErrorCallBack(it)
                    medicineCall(mDayIndex)
                })
        )
    }

    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    private fun onSuccess(result: String, dateIndex: String) {
        // Sets a shared flag so the home screen knows to refresh its data.
        SessionStorage.refreshHome = true
    }

    fun medicineCall(dateIndex: String) {
        TwinLogger.d { "Get Medicines called" }
        showShimmer.value = true
        subscription.add(
            repository.medicineCallNoCelebration(false,dateIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    TwinLogger.i { "Get Medicines called successfully" }
                    showShimmer.value = false
                    // Tasks in the SUPPLEMENT category are removed, so they never reach the
                    // screen's list.
                    medicineList.value = it.filter { medicine ->
                        medicine.category != "SUPPLEMENT"
                    }
                   toggleNodata()
                }, {
                    TwinLogger.e { "Get Medicines call failed" }
                    onErrorCallBack(it)
                    // Clearing the list on failure makes toggleNodata treat it as empty.
                    medicineList.value = null
                   toggleNodata()
                })
        )
    }

    private fun toggleNodata() {
        // The message shows only for a null or empty list outside reversal; an empty list with
        // isReversal true hides it, because the reversal message is shown instead.
        showNodataMessage.value =
            ((medicineList.value == null || medicineList.value!!.isEmpty()) && isReversal.value==false)
    }

    fun trackBackPressEvent() {
        metrics.trackApptentiveEvent(ApptentiveEventTypes.MEDS_BACK, mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    fun openImageShare(uriFromBitmap: String, message: String){
        // BaseViewModel acts as the coroutine scope here, since launch is called without a
        // receiver.
        launch {
            val model = OpenImageShareService.ImageShareModel(uriFromBitmap, message)
            openImageShareService.invoke(model)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing first cancels the pending requests, and dispose then makes the composite reject
        // any later additions.
        subscription.clear()
        subscription.dispose()
    }

    companion object {
        const val MIN_DAYS_LIMIT = 2
    }
}
