/*
 * Sealed set of destinations the DX screen can ask to open.
 */
package com.brabenex.view.dx.helpers

sealed class DXNavigation {
    object GoToOnboarding : DXNavigation()
}
