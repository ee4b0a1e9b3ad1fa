package com.brabenex.view.vitals.height.model

/**
 * The closed set of navigation requests the height screen emits, each a stateless singleton.
 */
sealed class HeightScreenNavigation {
    object ShowHeightPicker : HeightScreenNavigation()
    object ShowWesitSelection : HeightScreenNavigation()
    object OnPreviousClicked : HeightScreenNavigation()
}
