package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log empty meal plans success
 */
object SaveEmptyMealPlansSuccessMessage : () -> String {
    override fun invoke(): String {
        // Stateless, so the single object instance is reused for every log.
        return "Saving empty meal plan successful"
    }
}
