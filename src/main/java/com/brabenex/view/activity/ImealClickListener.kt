/*
 * Callbacks for tapping a meal type or a supplement time slot.
 */
package com.brabenex.view.activity

interface ImealClickListener {
    fun onMealClicked(
        mealType: String?,
        logNew: Boolean
    )

    fun onSupplementClicked(
        timeSlot: String?,
        timeSlotDisplay: String?
    )
}
