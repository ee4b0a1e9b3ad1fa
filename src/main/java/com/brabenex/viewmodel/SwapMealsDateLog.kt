/*
 * Builds a meal-swaps log message that embeds the given date string.
 */
package com.brabenex.viewmodel

internal class SwapMealsDateLog(private val date: String): () -> String {
    override fun invoke(): String {
        return "Get meal swaps for date:$date"
    }
}
