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
        // Year and day of the year are compared together, so month and year are taken into account.
        val currentDate = date[Calendar.YEAR] * 1000 + date[Calendar.DAY_OF_YEAR]

        val calendarToday = Calendar.getInstance()
        val todayDate = calendarToday[Calendar.YEAR] * 1000 + calendarToday[Calendar.DAY_OF_YEAR]

        val calendarYesterday = Calendar.getInstance()
        // Adding -1 rolls back across month and year ends.
        calendarYesterday.add(Calendar.DATE, -1)
        val yesterday = calendarYesterday[Calendar.YEAR] * 1000 + calendarYesterday[Calendar.DAY_OF_YEAR]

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
