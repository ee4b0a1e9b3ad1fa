package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log that fetched swap meals have no values
 */
object OnSwapPlansFetchSuccessEmptyMessage : () -> String {
    /**
     * Takes no input, so every call returns the same text.
     */
    override fun invoke(): String {
        return "Get swap meals have no values"
    }
}
