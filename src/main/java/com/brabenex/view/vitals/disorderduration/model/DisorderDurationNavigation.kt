/*
 * Events the disorder duration screen emits for back and forward.
 */
package com.brabenex.view.vitals.disorderduration.model

sealed class DisorderDurationNavigation {
    object OnPreviousClicked : DisorderDurationNavigation()
    object OnNextClicked : DisorderDurationNavigation()
}
