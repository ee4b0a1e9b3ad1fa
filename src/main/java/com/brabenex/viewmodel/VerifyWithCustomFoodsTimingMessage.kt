package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log time taken for verifying foods with custom foods
 */
class VerifyWithCustomFoodsTimingMessage(
        private val endTime: Long,
        private val startTime: Long
) : () -> String {
    /**
     * Arguments are endTime then startTime; e.g. 900 and 400 log 500.
     */
    override fun invoke(): String {
        return "Time taken for verifyWithCustomFoods():${endTime - startTime}"
    }
}
