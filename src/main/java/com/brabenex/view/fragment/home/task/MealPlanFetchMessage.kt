/*
 * Supplies the fixed log text recorded when the meal plan is fetched.
 */
package com.brabenex.view.fragment.home.task

internal object MealPlanFetchMessage : () -> String {
    override fun invoke(): String =
        "Meal plan is being fetched to check recommendations"
}
