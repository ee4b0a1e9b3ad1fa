/*
 * Lists two named time picker formats; nothing here gives them any behavior.
 */
package com.brabenex.customview

enum class TimePickerFormat {
    MILIARY,DOMESTIC
}
