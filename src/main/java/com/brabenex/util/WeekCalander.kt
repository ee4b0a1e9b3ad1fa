package com.brabenex.util

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.brabenex.R
import com.brabenex.view.interfaces.DateClickListener
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The day strip in the activity's calendarView: one cell a day from startDate to endDate, the day
 * dayIndex days from today marked. A tap marks that day and reports it through [datesClick]'s
 * listener.
 */
class WeekCalander(
    private val activity: Activity,
    private val title: String,
    dayIndex: Int,
    private val startDate: Calendar,
    private val endDate: Calendar
) : BaseCalender() {

    init {
        mDayIndex = dayIndex
        showDays()
    }

    fun datesClick(listener: DateClickListener) {
        onDatesClicklistner = listener
    }

    private fun showDays() {
        val calendarView = activity.findViewById<HorizontalCalendarView>(R.id.calendarView) ?: return
        calendarView.removeAllViews()
        calendarView.contentDescription = title
        val selected = Utils.getDateFromIndex(mDayIndex)
        // Each cell's day starts at midnight, which is what Utils.calculateDayIndex counts from.
        val day = startDate.clone() as Calendar
        day[Calendar.HOUR_OF_DAY] = 0
        day[Calendar.MINUTE] = 0
        day[Calendar.SECOND] = 0
        day[Calendar.MILLISECOND] = 0
        while (!day.after(endDate)) {
            val date = day.clone() as Calendar
            val cell = TextView(activity)
            cell.text = SimpleDateFormat("EEE\nd").format(date.time)
            cell.gravity = Gravity.CENTER
            cell.setPadding(12, 12, 12, 12)
            // Each cell is wide enough for a day's name on one line; the strip scrolls to the marked day.
            cell.minWidth = (56 * activity.resources.displayMetrics.density).toInt()
            if (isSameDay(date, selected)) {
                cell.setTypeface(null, Typeface.BOLD)
                cell.post { cell.requestRectangleOnScreen(Rect(0, 0, cell.width, cell.height)) }
            }
            cell.setOnClickListener {
                setCalendarDate(date, activity)
                showDays()
            }
            calendarView.addView(cell, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            day.add(Calendar.DATE, 1)
        }
    }

    private fun isSameDay(first: Calendar, second: Calendar) =
        first[Calendar.YEAR] == second[Calendar.YEAR] && first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
}
