/*
 * Describes one meal; only the curated flag and the food mapping list are non-null, so the other
 * fields may be absent.
 */
package com.zallatra.domain.mealcollection.model

data class MealData(
    val mealId: Long?,
    val mealTemplateId: Long?,
    val curated: Boolean,
    val cuisine: String?,
    val breakfast: Boolean?,
    val lunch: Boolean?,
    val dinner: Boolean?,
    val snack: Boolean?,
    val managedByTemplate: Boolean?,
    val foodMappings: List<FoodMappings>
)
