/*
 * Groups one day's meal plan entries with that day's index.
 */
package com.brabenex.model

import com.brabenex.network.response.NewMealPlanDTO

data class MealSelectedData(
    var dayIndex:Int,
    var currentDayMeal: List<NewMealPlanDTO>
)
