/*
 * Pairs a Food with healthScore and sugarSpike values, which stay strings as received, so callers
 * must parse them before any arithmetic.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.nutrition.database.Food

data class InsightsDataModel(
        @Expose
        @SerializedName("food")
        val food: Food,
        @Expose
        @SerializedName("healthScore")
        val healthScore: String,
        @Expose
        @SerializedName("sugarSpike")
        val sugarSpike: String
)
