/*
 * Reports a meal edit tap with its FoodMealTypeDTO and optional meal type.
 */
package com.brabenex.view.adapter

import com.brabenex.model.FoodMealTypeDTO

interface IMealEditListener {

    fun onMealEditClicked(foodDTO: FoodMealTypeDTO,mealType:String?)
}
