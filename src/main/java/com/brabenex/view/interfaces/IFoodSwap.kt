/*
 * Callback reporting that the meal at a list position was swapped for a MealSwapModel.
 */
package com.brabenex.view.interfaces

import com.brabenex.model.MealSwapModel

interface IFoodSwap {
    fun onMealSwapped(position: Int, meal: MealSwapModel)
}
