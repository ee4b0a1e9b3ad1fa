/*
 * Supplies the fixed log text for entering checkRecommendations(), returned on each invoke.
 */
package com.brabenex.viewmodel

internal object CheckRecommendationsEnteredLog: () -> String {
    override fun invoke(): String {
        return "Entered checkRecommendations()"
    }
}
