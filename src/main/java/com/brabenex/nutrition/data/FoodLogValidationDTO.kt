/*
 * Holds a food id, a quantity and a measure; only foodId is marked @Expose for Gson.
 */
package com.brabenex.nutrition.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FoodLogValidationDTO (
    @Expose
    @SerializedName( "foodId")
    val foodId: Long,
    val quantity: Double,
    val measure: String
) {
}
