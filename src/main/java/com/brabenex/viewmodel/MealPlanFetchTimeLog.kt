/*
 * Builds a timing log message showing endTime minus startTime; for example, start 40 and end 95
 * yield 55.
 */
package com.brabenex.viewmodel

internal class MealPlanFetchTimeLog(private val endTime: Long, private val startTime: Long): () -> String {
    override fun invoke(): String {
        return "Time taken for onMealPlanFetchSuccess():${endTime - startTime}"
    }
}
