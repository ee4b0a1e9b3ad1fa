/*
 * Groups four non-null scores: macro, micro, biota and taste.
 */
package com.brabenex.network.response

data class NutritionScoreDTO(
    val macro: Double,
    val micro: Double,
    val biota: Double,
    val taste: Double
)
