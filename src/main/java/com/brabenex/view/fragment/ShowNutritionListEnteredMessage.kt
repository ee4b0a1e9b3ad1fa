/*
 * Function object that returns a fixed log message when showNutritionList is entered.
 */
package com.brabenex.view.fragment

internal object ShowNutritionListEnteredMessage : () -> String {
    override fun invoke() = "Entered showNutritionList()"
}
