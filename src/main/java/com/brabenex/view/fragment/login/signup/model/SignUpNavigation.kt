/*
 * Defines the outcomes the sign-up flow can navigate to, each carrying the user's UserState and,
 * for some targets, a flag.
 */
package com.brabenex.view.fragment.login.signup.model

import com.zallatra.domain.initialization.models.UserState

sealed class SignUpNavigation {
    data class GoToRegistration(val userState: UserState, val showChat: Boolean) : SignUpNavigation()
    /**
     * A plain class rather than a data class, so two instances compare equal only if they are the
     * same object.
     */
    class GoToDashBoard(val userState: UserState, val showBioAuth: Boolean) : SignUpNavigation()
    data class GoToPendingActive(val userState: UserState) : SignUpNavigation()
    data class GoToSuspended(val userState: UserState) : SignUpNavigation()
    data class GoToDxWeb(val userState: UserState) : SignUpNavigation()
}
