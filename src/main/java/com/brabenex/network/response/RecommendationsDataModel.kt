package com.brabenex.network.response

import com.google.gson.annotations.SerializedName

/**
 * A Twin index ingredient: the food group and its recommendation category.
 */
data class RecommendationsDataModel(
    @field:SerializedName("foodGroup")
    val foodGroup: String?,
    @field:SerializedName("category")
    val category: String?,
)
