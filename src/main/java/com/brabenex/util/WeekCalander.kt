package com.brabenex.util

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brabenex.R
import com.brabenex.view.interfaces.DateClickListener
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The strip of days in a screen's calendarView: one cell a day from minDate to maxDate, with the
 * day at dayIndex (days from today, -1 is yesterday) marked. A tap marks that day and hands its day
 * of the week, its index and whether it may be logged (today and yesterday) to the listener.
 */
class WeekCalander(
    private val activity: Activity,
    title: String,
    dayIndex: Int,
    minDate: Calendar,
    maxDate: Calendar
) {
    private var listener: DateClickListener? = null
    private var selected: TextView? = null

    init {
        activity.findViewById<HorizontalCalendarView>(R.id.calendarView)?.let { calendarView ->
            calendarView.contentDescription = title
            val row = LinearLayout(activity)
            val today = startOfDay(Calendar.getInstance())
            val day = startOfDay(minDate)
            val last = startOfDay(maxDate)
            while (!day.after(last)) {
                val index = Math.round((day.timeInMillis - today.timeInMillis) / DAY_MILLIS.toDouble()).toInt()
                val dayOfWeek = SimpleDateFormat("EEEE", Locale.getDefault()).format(day.time)
                val cell = TextView(activity)
                cell.text = SimpleDateFormat("EEE\nd", Locale.getDefault()).format(day.time)
                cell.gravity = Gravity.CENTER
                cell.setPadding(24, 16, 24, 16)
                cell.setOnClickListener {
                    select(cell)
                    listener?.onDateClick(dayOfWeek, index, index == 0 || index == -1)
                }
                row.addView(cell)
                if (index == dayIndex) {
                    select(cell)
                    calendarView.post { calendarView.scrollTo(cell.left, 0) }
                }
                day.add(Calendar.DATE, 1)
            }
            calendarView.removeAllViews()
            calendarView.addView(row)
        }
    }

    fun datesClick(listener: DateClickListener) {
        this.listener = listener
    }

    private fun select(cell: TextView) {
        selected?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setTextColor(ContextCompat.getColor(activity, R.color.action_card_title))
        }
        cell.setBackgroundColor(ContextCompat.getColor(activity, R.color.green))
        cell.setTextColor(ContextCompat.getColor(activity, R.color.white))
        selected = cell
    }

    private fun startOfDay(date: Calendar): Calendar {
        val day = date.clone() as Calendar
        day[Calendar.HOUR_OF_DAY] = 0
        day[Calendar.MINUTE] = 0
        day[Calendar.SECOND] = 0
        day[Calendar.MILLISECOND] = 0
        return day
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
