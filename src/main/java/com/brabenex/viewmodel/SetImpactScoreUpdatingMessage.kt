package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log Updating impactscore
 */
object SetImpactScoreUpdatingMessage : () -> String {
    override fun invoke(): String {
        // Constant message; it carries no score value, only the event.
        return "Updating ImpactScore in local db"
    }
}
