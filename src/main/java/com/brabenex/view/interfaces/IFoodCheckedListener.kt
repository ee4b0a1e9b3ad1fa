/*
 * Callbacks through which a food list reports checking, deleting or tapping a FoodMealTypeDTO item
 * to its owner.
 */
package com.brabenex.view.interfaces

import com.brabenex.model.FoodMealTypeDTO

interface IFoodCheckedListener {
    fun onFoodChecked(mealPLan: FoodMealTypeDTO, isChecked: Boolean, getMMBScore: Boolean)
    fun onItemDeleted(mealPLan: FoodMealTypeDTO)
    fun onItemClicked(mealPLan: FoodMealTypeDTO)
}
