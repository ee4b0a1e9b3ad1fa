/*
 * Function object that returns a fixed log message for a refresh with no meal plan.
 */
package com.brabenex.view.fragment

internal object InitialiseObserversNoMealPlanMessage : () -> String {
    override fun invoke() = "Screen refreshed but has no meal plan"
}
