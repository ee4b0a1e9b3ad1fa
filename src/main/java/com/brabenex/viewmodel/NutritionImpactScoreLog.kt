/*
 * Supplies the fixed log text for fetching the nutrition impact score.
 */
package com.brabenex.viewmodel

internal object NutritionImpactScoreLog: () -> String {
    override fun invoke(): String {
        return "Getting nutrition impact score"
    }
}
