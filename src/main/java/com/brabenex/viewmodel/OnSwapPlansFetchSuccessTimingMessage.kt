package com.brabenex.viewmodel

/**
 *  Used in [NutritionViewModel]
 *  To log timeTaken for getting swap items
 */
class OnSwapPlansFetchSuccessTimingMessage(
        private val endTime: Long,
        private val startTime: Long
) : () -> String {
    /**
     * endTime comes first; e.g. end 1500 and start 1200 log 300.
     */
    override fun invoke(): String {
        return "Time taken for onSwapPlansFetchSuccess():${endTime - startTime}"
    }
}
