package com.brabenex.util

import android.content.Context
import com.brabenex.TwinApplication
import com.brabenex.view.interfaces.DateClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

open class BaseCalender {

    protected var onDatesClicklistner: DateClickListener? = null


    protected var mDisplayDate: String = "Today"

    protected var mDayIndex: Int = 0

    protected var viewHeight: Int = 200

    protected var isEnablePreviousDay: Boolean = true


    /**
     * Selects the given date, notifies the date listener and updates the display date
     *
     * @param date Calender date
     */
    protected fun setCalendarDate(date: Calendar, context: Context) {
        mDayIndex = Utils.calculateDayIndex(date)

        val weekDays = arrayOf(
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
        )
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the minus one.
        val dayOfTheWeek = weekDays[date[Calendar.DAY_OF_WEEK] - 1]



        if (onDatesClicklistner != null) {
            // The index is stored before the listener runs, so listener code reading prefs already
            // sees it.
            TwinApplication.prefs?.currentDayIndex = mDayIndex
            isEnablePreviousDay = Utils.isAllowedTodoEntries(context)
            onDatesClicklistner!!.onDateClick(
                dayOfTheWeek,
                mDayIndex,
                isEnablePreviousDay
            )
        }
        // Only the day of the month is compared, so month and year are ignored.
        val currentDate = date[Calendar.DATE]

        val todayDate = Calendar.getInstance()[Calendar.DATE]

        val calendarYesterday = Calendar.getInstance()
        // Adding -1 rolls back across month ends, so on the 1st yesterday is 30 or 31.
        calendarYesterday.add(Calendar.DATE, -1)
        val yesterday = calendarYesterday[Calendar.DATE]

        mDisplayDate = when (currentDate) {
            todayDate -> {
                "Today"
            }
            yesterday -> {
                "Yesterday"
            }
            else -> {
                val formatter = SimpleDateFormat("EEE MMM d")
                formatter.format(date.time)
            }
        }
    }
}
