/*
 * Onboarding steps, whose single variant wraps a UserDataStep.
 */
package com.zallatra.domain.initialization.models

sealed class OnboardingStep {

    data class UserData(val step: UserDataStep) : OnboardingStep()
}
