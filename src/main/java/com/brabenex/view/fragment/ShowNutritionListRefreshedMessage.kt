/*
 * Function object that returns a fixed log message for a screen refresh.
 */
package com.brabenex.view.fragment

internal object ShowNutritionListRefreshedMessage : () -> String {
    override fun invoke() = "Screen refreshed"
}
