package com.brabenex.network.response

/**
 * A Twin index ingredient: the food group and its recommendation category.
 */
data class RecommendationsDataModel(
    val foodGroup: String?,
    val category: String?,
)
