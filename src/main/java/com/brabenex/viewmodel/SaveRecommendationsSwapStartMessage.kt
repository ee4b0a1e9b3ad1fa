package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log saveRecommendationsSwapStart
 */
object SaveRecommendationsSwapStartMessage : () -> String {
    override fun invoke(): String {
        // Fixed text, logged when the recommended-food swap save starts.
        return "Save recommended foods with meal swaps called"
    }
}
