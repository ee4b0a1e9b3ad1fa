/*
 * Supplies the fixed log text for pushing the checked meal plan to the UI.
 */
package com.brabenex.viewmodel

internal object CheckRecommendationsUpdateUiLog: () -> String {
    override fun invoke(): String {
        return "Update meal plan to UI after checking recommendations"
    }
}
