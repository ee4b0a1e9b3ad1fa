/*
 * Supplies the fixed log text reporting that getting the meal plan succeeded.
 */
package com.brabenex.viewmodel

internal object GetMealPlanSuccessLog: () -> String {
    override fun invoke(): String {
        return "Get meal planned successful"
    }
}
