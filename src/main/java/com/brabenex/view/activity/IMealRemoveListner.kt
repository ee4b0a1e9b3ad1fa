/*
 * Callbacks from a meal list for picker taps, item removal and log deletion; onFoodRemoved
 * defaults to doing nothing.
 */
package com.brabenex.view.activity

import com.brabenex.nutrition.data.FoodPlanDTO
import java.util.Date

interface IMealRemoveListner {
    fun onPickerClicked(position: Int)
    fun onItemRemoved()
    fun onMealLogDelete(foodLogId: Long, foodPlanDTO: FoodPlanDTO)
    fun onFoodRemoved(foodLabel: String, mealType: String?,mealDate: Date?) {}
}
