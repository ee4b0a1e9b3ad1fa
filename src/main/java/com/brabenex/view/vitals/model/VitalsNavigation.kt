/*
 * Closed set of navigation targets for the vitals flow; each is a stateless singleton, so a when
 * over them can be exhaustive.
 */
package com.brabenex.view.vitals.model

sealed class VitalsNavigation {
    object GoToWeightScreen : VitalsNavigation()
    object GoToHeightScreen : VitalsNavigation()
    object GoToWaistScreen : VitalsNavigation()
    object GoToHealthConditionScreen : VitalsNavigation()
    object GoToSymptomsScreen : VitalsNavigation()
    object GoToDisorderDuration : VitalsNavigation()
}
