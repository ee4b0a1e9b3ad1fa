/*
 * Builds a deletion log message from the food's foodLabel, read only when invoked.
 */
package com.brabenex.viewmodel

import com.brabenex.model.FoodMealTypeDTO

internal class DeleteMealLog(private val foodMealTypeDTO: FoodMealTypeDTO): () -> String {
    override fun invoke(): String {

        return "Deleting meal, Foodname:${foodMealTypeDTO.food.foodLabel}"
    }
}
