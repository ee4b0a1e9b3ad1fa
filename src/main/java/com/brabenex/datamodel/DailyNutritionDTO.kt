/*
 * Holds one food entry with its quantity (default 0.0) and its meal type.
 */
package com.brabenex.datamodel

data class DailyNutritionDTO(var food: FoodDTO,
                             var quantity: Double = 0.0,
                             var mealType: String)
