/*
 * Pairs a list of foods with a separate total count.
 */
package com.zallatra.domain.food.model

data class FoodResults(
    val list: List<FoodBase>,
    val totalCount: Int
)
