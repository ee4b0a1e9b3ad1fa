package com.brabenex.viewmodel

import com.brabenex.network.response.NewMealPlanDTO

// True for plans with an empty food log that are explicitly not fasting.
internal object MealPlanFetchEmptyCheck: (NewMealPlanDTO) -> Boolean {
    override fun invoke(it: NewMealPlanDTO): Boolean {
        // A null food log or a null fasting flag both give false.
        return it.foodLogDTOS?.isEmpty() == true && it.fasting == false
    }

}
