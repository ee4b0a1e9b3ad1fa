/*
 * Lists the plan foods offered as swaps for one meal type.
 */
package com.brabenex.model

import com.brabenex.nutrition.data.FoodPlanDTO

data class MealSwapList(
    var swapList: List<FoodPlanDTO>,
    var mealType: String
)
