/*
 * Closed set of activate-service navigation targets; CompleteOnboard is its single case.
 */
package com.brabenex.view.fragment.onboard.activate.model

sealed class ActivateServiceNavigation {
    object CompleteOnboard : ActivateServiceNavigation()
}
