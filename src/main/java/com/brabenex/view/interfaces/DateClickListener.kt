/*
 * Callback fired when a day is tapped, passing its name, index and enabled flag.
 */
package com.brabenex.view.interfaces

interface DateClickListener {
    fun onDateClick(dayOfWeek: String,mDayIndex: Int,statusEnable:Boolean)
}
