/*
 * Records when a muscle activity was completed and reports it to the server as finished. init and
 * updateMealTime take one instant and store it three ways: a 12-hour display string in
 * currentTime, a full timestamp string in completedTimeServer and the Date in
 * completedTimeMetrics. completeMuscleAction sends activityId with completedTimeServer and posts
 * the result to updatedStatus.
 */
package com.brabenex.view.fragment.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.SetActivitiesTaskStatus
import com.zallatra.domain.tasks.model.ActivityTaskDTO
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LogMuscleViewModel @Inject constructor(private val setActivitiesTaskStatus: SetActivitiesTaskStatus) :
    BaseViewModelCompat() {

    val currentTime = ObservableField<String>()
    var activityId = ""
    val updatedStatus = MutableLiveData<Boolean>()
    var completedTimeServer = ""
    var completedTimeMetrics = Date()
    var timePickerVisibility = ObservableField<Boolean>()

    fun init() {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("hh:mm a")
        // Formats in the device's default zone and appends its offset through Z; 9:05 PM becomes
        // "09:05 PM" above and hour 21 here.
        val dateFormatUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        currentTime.set(dateFormat.format(calendar.time))
        completedTimeServer = dateFormatUTC.format(calendar.time)
        completedTimeMetrics = calendar.time

        timePickerVisibility.set(false)
        TwinLogger.i { "Setting time for showing action on UI as ${dateFormat.format(calendar.time)}" }
    }

    fun completeMuscleAction() {
        TwinLogger.d { "Button clicked for action complete" }
        launch {
            setActivitiesTaskStatus(
                ActivityTaskDTO(
                    activityId, completedTimeServer,
                    "FINISHED"
                )
            ).collect {
                // Only Success and Error are handled, so any other outcome leaves updatedStatus
                // unchanged.
                if (it is Outcome.Success) {
                    TwinLogger.d { "Successfully updated" }
                    updatedStatus.value = true
                } else if (it is Outcome.Error) {
                    TwinLogger.e { "Error in updating status ${it.message}" }
                    updatedStatus.value = false
                }
            }
        }
    }

    fun updateMealTime(activityDate: Date) {
        TwinLogger.i { "User is scrolling time selection $activityDate" }

        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("hh:mm a")
        val dateFormatUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Each call overwrites all three time fields, so completeMuscleAction sends whichever time
        // was set last.
        calendar.time = activityDate
        completedTimeMetrics = calendar.time
        currentTime.set(dateFormat.format(calendar.time))
        completedTimeServer = dateFormatUTC.format(calendar.time)
    }

    fun confirmTime() {
        TwinLogger.i { "User has confirmed a new time" }
        // Only hides the picker, because updateMealTime has already stored each scrolled time.
        timePickerVisibility.set(false)
    }

    fun toggleTimePicker() {
        TwinLogger.i { "User wants to use time picker" }
        // A null value counts as hidden, so the first toggle shows the picker even before init
        // runs.
        timePickerVisibility.set(!(timePickerVisibility.get() ?: false))
    }
}
