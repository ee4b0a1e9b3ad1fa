/*
 * Navigation events the waist screen reacts to: open the picker, go back, or go forward.
 */
package com.brabenex.view.vitals.weistcircumference.model

sealed class WesitCircumferenceNavigation {
    object ShowWeistPicker : WesitCircumferenceNavigation()
    object OnPreviousClicked : WesitCircumferenceNavigation()
    object ShowhealthConditionScreen : WesitCircumferenceNavigation()
}
