/*
 * Closed set of symptoms-flow navigation events, so a when over them can cover every case.
 */
package com.brabenex.view.vitals.symptoms.model

sealed class SymptomsNavigation {

    object OnPreviousClicked : SymptomsNavigation()

    object OnNextClicked : SymptomsNavigation()

    object ShowCompletedScreen : SymptomsNavigation()

    object ShowSearchCondition : SymptomsNavigation()

}
