/*
 * Extension functions on Metrics that report a supplement-logged event. The ActionModel and Task
 * overloads either take a date or derive one from the stored current day index. They then pass the
 * item's text, category and time slot to the five-argument overload. That overload formats the
 * date as yyyy-MM-dd and sends the event.
 */
package com.brabenex.util

import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.TwinApplication
import com.brabenex.datamodel.Task
import com.brabenex.model.ActionModel
import java.util.Calendar

fun Metrics.trackLoggedSupplement(action: ActionModel, status: String) {
    val taskDate = Calendar.getInstance().apply {
        // The index is a day offset from today, so -1 gives yesterday. The !! throws if prefs or
        // the index is null.
        add(Calendar.DATE, TwinApplication.prefs?.currentDayIndex!!)
    }
    trackLoggedSupplement(action, status, taskDate)
}

fun Metrics.trackLoggedSupplement(action: Task, status: String) {
    val taskDate = Calendar.getInstance().apply {
        add(Calendar.DATE, TwinApplication.prefs?.currentDayIndex!!)
    }
    trackLoggedSupplement(action, status, taskDate)
}

fun Metrics.trackLoggedSupplement(action: ActionModel, status: String, selectedDate: Calendar) {
    // A missing time slot is reported as NA.
    trackLoggedSupplement(
        action.text, status, action.category, action.timeSlot ?: "NA",
        selectedDate
    )
}

fun Metrics.trackLoggedSupplement(task: Task, status: String, selectedDate: Calendar) {
    trackLoggedSupplement(
        task.text, status, task.category, task.timeSlot ?: "NA",
        selectedDate
    )
}

fun Metrics.trackLoggedSupplement(
    name: String?,
    status: String,
    category: String?,
    timeSlot: Any,
    selectedDate: Calendar
) {
    this.trackEvent(
        MixPanelEventTypes.SUPPLEMENT_LOGGED, mapOf(
            "name" to name,
            "status" to status,
            "category" to category,
            "task_time" to timeSlot,
            "task_date" to DateUtils.getDateFromCalender(selectedDate, "yyyy-MM-dd")
        )
    )
}
