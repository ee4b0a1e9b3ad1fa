/*
 * Pairs one food with its nullable position in display order.
 */
package com.zallatra.domain.mealcollection.model

data class FoodMappings(
    val food: FoodDTO,
    val displayOrder: Int?
)
