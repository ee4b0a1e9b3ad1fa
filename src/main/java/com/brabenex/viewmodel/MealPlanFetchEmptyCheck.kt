package com.brabenex.viewmodel

import com.brabenex.network.response.NewMealPlanDTO

// True for plans with an empty food log that are explicitly not fasting.
internal object MealPlanFetchEmptyCheck: (NewMealPlanDTO) -> Boolean {
    override fun invoke(mealPlan: NewMealPlanDTO): Boolean {
        // A null food log or a null fasting flag both give false.
        return mealPlan.foodLogDTOS?.isEmpty() == true && mealPlan.fasting == false
    }

}
