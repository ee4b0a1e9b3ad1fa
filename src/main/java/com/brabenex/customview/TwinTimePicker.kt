/*
 * Shows a three-wheel time picker (hour, quarter-hour minute and AM/PM) inflated from a layout
 * into this frame. setTime turns a Date into three wheel indices, rounding the minutes to a
 * quarter, and pushes them onto the pickers. When a user turns any wheel, a shared listener stores
 * the new index and calls getCurrentTime. That method rebuilds a Date from the indices and passes
 * it to the callback set through setOnTimeChangeListener. The three stored indices are the state
 * that both directions share.
 */
package com.brabenex.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.brabenex.R
import java.util.Calendar
import java.util.Date

private const val TAG = "TwinTimePickerFragment"

/**
 * A class to handle the format of the view and update the time.
 */
class TwinTimePicker(context: Context, attrs: AttributeSet) : FrameLayout(context,
        attrs) {

    private val meridiemList = arrayOf("AM", "PM")
    /**
     * Only quarter hours are offered: minute picker values 0 to 3 index this array, and
     * getCurrentTime parses the chosen string back to an Int.
     */
    private val minutes = arrayOf("00", "15", "30", "45")
    private val hoursMilitary: Array<String>
    private val hoursDomestic: Array<String>
    private val format: TimePickerFormat

    private var minutePicker: NumberPicker
    private var hourPicker: NumberPicker
    private var meridiemPicker: NumberPicker

    private var valueChangeListener: OnTimeChangeListener? = null

    /**
     * Indices into minutes, the hour array and meridiemList; they mirror the picker values and are
     * what getCurrentTime reads.
     */
    private var currentMinuteIndex: Int = 0
    private var currentHourIndex: Int = 0
    private var currentMeridiamIndex: Int = 0

    init {
        hoursMilitary = (0..23).map { String.format("%02d", it)
        }.toTypedArray()
        // Index 0 displays "12", so the wheel reads 12, 01 … 11, while the stored index stays 0
        // for both midnight and noon.
        hoursDomestic = (0..11).map { String.format("%02d",
                if (it == 0){ 12
                } else {it})
        }.toTypedArray()
        // The format is a val set once here, and setupView, setTime and getCurrentTime all branch
        // on it.
        format = TimePickerFormat.DOMESTIC

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and then attached with addView, so this frame holds the whole
        // picker layout.
        val view = inflater.inflate(R.layout.fragment_twin_time_picker, null)

        minutePicker = view.findViewById(R.id.minutePicker)
        hourPicker = view.findViewById(R.id.hourPicker)
        meridiemPicker = view.findViewById(R.id.meridiemPicker)

        this.addView(view)
        // Runs only after the three pickers have been looked up, because it configures them.
        this.setupView()
    }

    private fun setupView() {
        // One listener serves all three pickers: an identity check decides which index to store,
        // then the callback receives the recomposed time.
        val numberPickerChanged = NumberPicker.OnValueChangeListener{
            numberPicker, _, numberPickerValue ->
            if (numberPicker === minutePicker) {
                currentMinuteIndex = numberPickerValue
            } else if (numberPicker === hourPicker) {
                currentHourIndex = numberPickerValue
            } else if (numberPicker === meridiemPicker) {
                currentMeridiamIndex = numberPickerValue
            }
            updateTime()
        }

        minutePicker.minValue = 0
        minutePicker.maxValue = 3
        minutePicker.displayedValues = minutes
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        minutePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        minutePicker.setOnValueChangedListener(numberPickerChanged)

        hourPicker.minValue = 0

        // The hour range follows the format: 0–23 for MILIARY with the AM/PM wheel hidden, 0–11
        // for DOMESTIC with it shown.
        when (format) {
            TimePickerFormat.MILIARY -> {
                hourPicker.maxValue = 23
                meridiemPicker.visibility = NumberPicker.GONE
                hourPicker.displayedValues = hoursMilitary
            }
            TimePickerFormat.DOMESTIC -> {
                hourPicker.maxValue = 11
                hourPicker.displayedValues = hoursDomestic
                meridiemPicker.visibility = NumberPicker.VISIBLE
            }
        }

        hourPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        hourPicker.setOnValueChangedListener(numberPickerChanged)

        meridiemPicker.minValue = 0
        meridiemPicker.maxValue = 1
        meridiemPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        meridiemPicker.displayedValues = meridiemList
        meridiemPicker.setOnValueChangedListener(numberPickerChanged)
    }

    private fun setOnChangeListener(listener: OnTimeChangeListener){
        this.valueChangeListener = listener
    }

    /**
     * Wraps the Kotlin lambda in an OnTimeChangeListener; a later call replaces the earlier
     * listener.
     */
    fun setOnTimeChangeListener(onChangeListener: (Date) -> Unit){
        this.setOnChangeListener(object : OnTimeChangeListener{
            override fun timeDidChange(newTime: Date) {
                onChangeListener(newTime)
            }
        })
    }

    fun setTime(time: Date) {
        Log.d(TAG, "onSetTime called")
        /*
            First we set the hours and, for domestic time, the
            meridiem from the given time. Then the minutes are
            rounded to the nearest quarter. Minutes above 52.5
            round up to the next hour; when the hour is 23 it
            wraps to 0 and the meridiem is reset to 0.
             */
        val minutes: Int
        // Date.hours gives the local hour of day, 0 to 23.
        val hours: Int = time.hours
        var hoursRemainder: Int
        var meridiemIndex = 0

        when (format) {
            TimePickerFormat.MILIARY -> this.currentHourIndex = hours
            TimePickerFormat.DOMESTIC -> {
                // For example, 22:40 gives hour index 10 and meridiem index 1 (PM).
                hoursRemainder = hours.rem(12)
                this.currentHourIndex = hoursRemainder
                if (hours < 12) {
                    meridiemIndex = 0
                } else {
                    meridiemIndex = 1
                }
                this.currentMeridiamIndex = meridiemIndex
            }
        }


        minutes = time.minutes

        // Int minutes are compared with half-way thresholds, so 7 maps to index 0, 8 to 1, 52 to
        // 3, and 53 or more rolls over.
        this.currentMinuteIndex = when {
            minutes <= 7.5 -> 0
            minutes <= 22.5 -> 1
            minutes <= 37.5 -> 2
            minutes <= 52.5 -> 3
            else -> {
                if (hours < 23) {
                    this.currentHourIndex += 1
                    if (format == TimePickerFormat.DOMESTIC && this.currentHourIndex == 12) {
                        // For example, 11:55 becomes 12:00 PM.
                        this.currentHourIndex = 0
                        this.currentMeridiamIndex = 1
                    }
                } else {
                    // Reached from 23:53 onward: the time becomes index 0 with meridiem 0, shown
                    // as 12:00 AM.
                    this.currentHourIndex = 0
                    this.currentMeridiamIndex = 0
                }
                0
            }
        }

        // The pickers are updated only after every index is final, so a rollover is shown along
        // with the minute reset.
        hourPicker.value = this.currentHourIndex
        hourPicker.wrapSelectorWheel = true
        minutePicker.value = this.currentMinuteIndex
        minutePicker.wrapSelectorWheel = true
        meridiemPicker.value = this.currentMeridiamIndex
        meridiemPicker.wrapSelectorWheel = true
    }

    private fun updateTime() {
        valueChangeListener?.timeDidChange(getCurrentTime())
    }

    fun getCurrentTime(): Date{
        // Bundle the hour and minutes for the hour and minutes fields.
        val minutes = minutes[this.currentMinuteIndex].toInt()

        // For example, hour index 10, meridiem 1 and minute index 3 give 22:45; index 0 with PM
        // gives 12, which is noon.
        val hoursToUpload = when(format) {
            TimePickerFormat.MILIARY -> {
                this.currentHourIndex
            }

            TimePickerFormat.DOMESTIC -> {
                if (this.currentMeridiamIndex > 0) {
                    this.currentHourIndex + 12
                } else {
                    this.currentHourIndex
                }
            }
        }

        // Only the hour and minute are set, so the date, seconds and milliseconds come from the
        // current moment.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hoursToUpload)
            set(Calendar.MINUTE, minutes)
        }

        return calendar.time
    }

    interface OnTimeChangeListener {
        fun timeDidChange(newTime: Date)
    }

}
