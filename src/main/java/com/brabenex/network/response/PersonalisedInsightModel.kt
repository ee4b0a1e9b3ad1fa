/*
 * Pairs a Food with a score as text and its reason strings.
 */
package com.brabenex.network.response

import com.brabenex.nutrition.Food

data class PersonalisedInsightModel(
    val food: Food,
    val score: String,
    val reason: Array<String>
)
