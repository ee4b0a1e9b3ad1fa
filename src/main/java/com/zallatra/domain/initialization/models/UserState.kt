package com.zallatra.domain.initialization.models

/**
 * Valid statuses that a user can have.
 *
 * @property isSuspended - whether the user is suspended or not.
 */
sealed class UserState(val isSuspended: Boolean) : InitialAppState() {

    /**
     * Each subclass hands its own flag up, so isSuspended always equals suspended.
     */
    data class Anonymous(val suspended: Boolean) : UserState(suspended)

    data class LoggedIn(val suspended: Boolean) : UserState(suspended)

    data class Prospect(val suspended: Boolean) : UserState(suspended)

    /**
     * Without an explicit step, onboarding starts at user data ACTIVATE.
     */
    data class PendingActive(
        val suspended: Boolean,
        val step: OnboardingStep = OnboardingStep.UserData(UserDataStep.ACTIVATE)
    ) : UserState(suspended)

    data class Registration(val suspended: Boolean) : UserState(suspended)

    data class Inactive(val suspended: Boolean) : UserState(suspended)

    data class Discharged(val suspended: Boolean) : UserState(suspended)
}
