/*
 * Supplies the fixed log text for fetching past days' impact scores.
 */
package com.brabenex.viewmodel

internal object PastDaysImpactScoreLog: () -> String {
    override fun invoke(): String {
        return "Getting past days impact score"
    }
}
