package com.brabenex.viewmodel

import com.brabenex.model.FoodMealTypeDTO

/**
 *  Used in [NutritionViewModel]
 *  To log remove food info
 */
class RemoveLoggedFoodMessage(
        private val foodMealTypeDTO: FoodMealTypeDTO
) : () -> String {
    override fun invoke(): String {
        // The label is read when invoked, not when the message is built.
        return "Removing logged food, Food:${foodMealTypeDTO.food.foodLabel}"
    }
}
