/*
 * Two navigation events the allergy screen can raise: step back or step forward.
 */
package com.brabenex.view.vitals.medicine.allergy.model

sealed class AllergyNavigation {
    object OnPreviousClicked : AllergyNavigation()
    object OnNextClicked : AllergyNavigation()
}
