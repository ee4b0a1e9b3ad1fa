/*
 * Supplies the fixed log text for leaving the recommendations swap save.
 */
package com.brabenex.viewmodel

internal object SaveRecommendationsSwapExitLog: () -> String {
    override fun invoke(): String {
        return "Exit save recommendations swap"
    }
}
