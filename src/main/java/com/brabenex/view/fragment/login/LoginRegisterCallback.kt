/*
 * Contract for reporting a finished login or registration with the user's state and onboarding
 * flag.
 */
package com.brabenex.view.fragment.login

import com.zallatra.domain.initialization.models.UserState

interface LoginRegisterCallback {
    fun onLoggedIn(userState: UserState, onboardEnabled: Boolean)
}
