package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log skipping a meal
 */
class SkipMealMessage(
        private val mealType: String
) : () -> String {
    override fun invoke(): String {
        // The meal type is logged exactly as passed, with no checks.
        return "Skip meal called for mealtype: $mealType"
    }
}
