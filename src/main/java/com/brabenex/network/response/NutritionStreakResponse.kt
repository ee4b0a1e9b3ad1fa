/*
 * Wraps per-meal NutritionResponse values under the JSON key e5NutritionPerMeal.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NutritionStreakResponse(
        @Expose
        @SerializedName("e5NutritionPerMeal")
        var e5NutritionPerMeal: NutritionResponse
)
