/*
 * Builds a deletion log message from the food's customFoodLog value, read only when invoked.
 */
package com.brabenex.viewmodel

import com.brabenex.model.FoodMealTypeDTO

internal class DeleteCustomMealLog(private val foodMealTypeDTO: FoodMealTypeDTO): () -> String {
    override fun invoke(): String {
        return "Deleting custom meal, FoodName:${foodMealTypeDTO.food.customFoodLog}"
    }
}
