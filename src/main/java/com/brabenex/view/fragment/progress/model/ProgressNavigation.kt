/*
 * Closed set of progress navigation events, each carrying an integer stage, so a when over them
 * can be exhaustive.
 */
package com.brabenex.view.fragment.progress.model

sealed class ProgressNavigation {
    data class ShowMetabolicHealthInfo(val stage: Int) : ProgressNavigation()
    data class ShowHealthInfo(val stage: Int) : ProgressNavigation()
    data class GoToDiabetesHealthDetails(val stage: Int) : ProgressNavigation()
}
