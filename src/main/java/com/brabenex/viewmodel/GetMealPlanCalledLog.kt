/*
 * Supplies the fixed log text for a get-meal-plan call.
 */
package com.brabenex.viewmodel

internal object GetMealPlanCalledLog: () -> String {
    override fun invoke(): String {
        return "Get meal planned called"
    }
}
