/*
 * Gson-mapped summary that pairs an action score, defaulting to 0.0, with a per-meal
 * NutritionResponse.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NutritionSummaryResponse(
    @SerializedName("actionScore")
    @Expose
    val actionScore: Double = 0.0,

    @SerializedName("e5NutritionPerMeal")
    @Expose
    var e5NutritionPerMeal: NutritionResponse

)
