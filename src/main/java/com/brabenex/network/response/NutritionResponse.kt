/*
 * Holds one nullable value per meal, keyed by uppercase meal names in JSON.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NutritionResponse(
    @field:Expose @field:SerializedName("BREAKFAST") val breakFast: Double?,
    @field:Expose @field:SerializedName("DINNER") val dinner: Double?,
    @field:Expose @field:SerializedName("SNACK") val snack: Double?,
    @field:Expose @field:SerializedName("LUNCH") val lunch: Double?
)
