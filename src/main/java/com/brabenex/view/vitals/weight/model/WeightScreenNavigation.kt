/*
 * Sealed set of navigation events a weight screen can emit: open the picker, go to height
 * selection, or go back.
 */
package com.brabenex.view.vitals.weight.model

sealed class WeightScreenNavigation {
    object ShowWightPicker : WeightScreenNavigation()
    object ShowheightSelection : WeightScreenNavigation()
    object OnPreviousClicked : WeightScreenNavigation()

}
