/*
 * Chart bar entry with extra progress flags, from which shouldShowInfoIcon decides whether the bar
 * shows an info icon.
 */
package com.brabenex.view.fragment.progress.model

import com.brabenex.mpcharts.data.BarEntry

class ProgressBarEntry(
    x: Float, y: Float, displayValue: String, isDefault: Boolean
) : BarEntry(x, y, displayValue, isDefault) {
    var isScoreInsightAvailable: Boolean = false
    var isScorePredicted: Boolean = false
    var isEmpty: Boolean = false

    /**
     * Both cases need insight to be available. A non-empty bar must also be predicted, while an
     * empty bar ignores prediction, so isEmpty=false, predicted=false, insight=true gives false.
     */
    fun shouldShowInfoIcon(): Boolean {
        val isScoreTypeAvailable = !isEmpty && isScorePredicted && isScoreInsightAvailable
        val isScoreTypeEmpty = isEmpty && isScoreInsightAvailable
        return isScoreTypeAvailable || isScoreTypeEmpty
    }
}
