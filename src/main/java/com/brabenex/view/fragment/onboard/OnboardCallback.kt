/*
 * One-method callback that OnboardRootFragment implements to end onboarding and move on.
 */
package com.brabenex.view.fragment.onboard

interface OnboardCallback {
    fun onOnboardCompleted()
}
