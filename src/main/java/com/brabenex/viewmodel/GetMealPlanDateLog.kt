/*
 * Builds a get-meal-plan log message that embeds the given date string.
 */
package com.brabenex.viewmodel

internal class GetMealPlanDateLog(private val date: String): () -> String {
    override fun invoke(): String {
        return "Get meal plan called, Date:${date}"
    }
}
