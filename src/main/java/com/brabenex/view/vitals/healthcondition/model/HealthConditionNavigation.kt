/*
 * Three argument-free singleton events in a sealed hierarchy, so a when over them can cover every
 * case.
 */
package com.brabenex.view.vitals.healthcondition.model

sealed class HealthConditionNavigation {

    object OnPreviousClicked : HealthConditionNavigation()
    object OnNextClicked : HealthConditionNavigation()
    object ShowSearchCondition : HealthConditionNavigation()

}
