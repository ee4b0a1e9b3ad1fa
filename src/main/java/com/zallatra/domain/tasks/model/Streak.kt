/*
 * Tracks a streak's current and target counts.
 */
package com.zallatra.domain.tasks.model

data class Streak(
    var type: StreakType,
    val currentValue: Int,
    val targetValue: Int,
    var clickAction: String? = null
) {
    /**
     * Completion needs exact equality, so 5 of 5 completes but 6 of 5 does not.
     */
    fun isCompleted(): Boolean {
        return this.currentValue == this.targetValue
    }
}
