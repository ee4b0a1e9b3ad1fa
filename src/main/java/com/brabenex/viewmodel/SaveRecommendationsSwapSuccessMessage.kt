package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log saveRecommendationsSwapSuccess
 */
object SaveRecommendationsSwapSuccessMessage : () -> String {
    override fun invoke(): String {
        // Fixed text, logged after the recommended-food swap save succeeds.
        return "Save recommended foods with meal swaps successful"
    }
}
