/*
 * Supplies the fixed log text for entering the recommendations swap save.
 */
package com.brabenex.viewmodel

internal object SaveRecommendationsSwapEnterLog: () -> String {
    override fun invoke(): String {
        return "Entered save recommendations swap"
    }
}
