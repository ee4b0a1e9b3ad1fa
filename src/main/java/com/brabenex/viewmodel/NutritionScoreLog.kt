/*
 * Supplies the fixed log text for fetching the nutrition score.
 */
package com.brabenex.viewmodel

internal object NutritionScoreLog: () -> String {
    override fun invoke(): String {
        return "Getting nutrition score"
    }
}
