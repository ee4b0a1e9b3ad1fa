/*
 * Supplies the fixed log text for updating the meal plan LiveData.
 */
package com.brabenex.viewmodel

internal object MealPlanLiveDataLog: () -> String {
    override fun invoke(): String {
        return "Update mealPLan livedata"
    }

}
