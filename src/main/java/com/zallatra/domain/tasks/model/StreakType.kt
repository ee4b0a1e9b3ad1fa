/*
 * Lists five streak kinds, each carrying a capitalised name string.
 */
package com.zallatra.domain.tasks.model

enum class StreakType(val streakName: String) {
    SLEEP("Sleep"),
    ACTIVITY("Activity"),
    NUTRITION("Nutrition"),
    MEDICINE("Medicine"),
    BREATHING("Breathing")
}
