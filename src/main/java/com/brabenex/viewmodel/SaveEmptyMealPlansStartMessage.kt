package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log saveEmptyMealPlansStart
 */
object SaveEmptyMealPlansStartMessage : () -> String {
    override fun invoke(): String {
        // Holds no state, so one shared object serves every call.
        return "Saving empty meal plan to mark fasting"
    }
}
