/*
 * Supplies the fixed log text reporting that getting the meal plan failed.
 */
package com.brabenex.viewmodel

internal object GetMealPlanFailedLog: () -> String {
    override fun invoke(): String {
        return "Get meal planned failed"
    }
}
