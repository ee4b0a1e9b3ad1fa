/*
 * Builds a swap-meal call log message that embeds the given date string.
 */
package com.brabenex.viewmodel

internal class SwapMealCalledLog(val date: String): () -> String {
    override fun invoke(): String {
        return "Get swap meal called:$date"
    }
}
