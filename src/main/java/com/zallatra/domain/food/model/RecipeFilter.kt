/*
 * Describes one recipe cuisine filter, with an optional icon and priority.
 */
package com.zallatra.domain.food.model

data class RecipeFilter(
    val display: String,
    val value: String,
    val icon: String?,
    val priority: Int?
)
