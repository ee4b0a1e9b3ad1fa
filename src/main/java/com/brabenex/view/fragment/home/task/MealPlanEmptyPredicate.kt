/*
 * True only for a non-null, empty food log with fasting exactly false; a null in either field
 * gives false.
 */
package com.brabenex.view.fragment.home.task

import com.brabenex.network.response.NewMealPlanDTO

internal object MealPlanEmptyPredicate : (NewMealPlanDTO) -> Boolean {
    override fun invoke(it: NewMealPlanDTO): Boolean = (it.foodLogDTOS?.isEmpty() == true) && (it.fasting == false)
}
