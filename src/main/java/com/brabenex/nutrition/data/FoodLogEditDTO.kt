/*
 * Holds the quantity, meal timestamp and optional measure for editing a food log entry.
 */
package com.brabenex.nutrition.data

data class FoodLogEditDTO(
    val quantity: Double,
    val mealTimeStamp: Long,
    val measure: String?
)
