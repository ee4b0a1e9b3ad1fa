/*
 * Pairs plan foods with a flag for whether a swap happened.
 */
package com.brabenex.model

import com.brabenex.nutrition.data.FoodPlanDTO

data class MealSwapModel(
    var isSwapped:Boolean,
    var foodplan : List<FoodPlanDTO>
)
