/*
 * Holds one food's identity, brand, nutrition, recipe and logging details as plain data, with
 * substitute foods nested as further FoodDTO instances. Many fields have defaults, so callers can
 * build it from partial data.
 */
package com.zallatra.domain.mealcollection.model

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * foodLogDateTime defaults to the local time in the system time zone at the moment each instance
 * is built, while copy() keeps the source value. Generated equals and hashCode read the var
 * fields, so changing one changes equality.
 */
data class FoodDTO(
    var foodId: Long?,
    var foodLabel: String,
    val brand: String?,
    val foodLabelWithoutBrand: String?,
    val descriptor: String,
    val calories: Double?,
    val points: Double,
    var measure: String = "cup", // Default
    val recommendationRating: Double,
    var recipeLink: String?,
    val customFoodLog: String = "",
    // Substitute Foods for a Food
    var substitutes: ArrayList<FoodDTO>? = null,
    var pictureUrl: String? = null,
    var quantity: Double = 1.0,
    var foodLogDateTime: LocalDateTime? = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
    val measureList: List<String> = arrayListOf("bowl", "cup", "fl oz", "g", "kg", "l", "lbs", "mL", "no",
        "oz", "pieces", "pint", "quart", "scoop", "slice", "Tbsp", "tsp", "Other"),
    var logMeasure: String = "cup", // Default
    val hasRecipe: Boolean = false, // Default
    var pcrRecommendationRating: Double = -1.00, // Default
    var pcrQuantity: Double = -1.00, // Default
    var notes: String? = null,
    var typicalConsumedQuantity: Double? = null,
    var measurement: Measurement? = null,
    var videoUrl: String? = null
)
