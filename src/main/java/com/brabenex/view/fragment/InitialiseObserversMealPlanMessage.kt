/*
 * Function object that returns a fixed log message for an observed meal plan.
 */
package com.brabenex.view.fragment

internal object InitialiseObserversMealPlanMessage : () -> String {
    override fun invoke() = "Meal plan observed has values"
}
