/*
 * Supplies the fixed log text recorded when the score summary is requested.
 */
package com.brabenex.view.fragment.home.task

internal object ScoreSummaryCalledMessage : () -> String {
    override fun invoke(): String = "Get score summary called"
}
