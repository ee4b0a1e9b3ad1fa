package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log meal plans save success
 */
object SaveMealPlansSuccessMessage : () -> String {
    override fun invoke(): String {
        // Has no parameters and always returns the same success text.
        return "Save meal plans successful"
    }
}
