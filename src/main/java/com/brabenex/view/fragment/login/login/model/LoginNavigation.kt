/*
 * Closed set of destinations the login flow can lead to. Every case carries the user's UserState,
 * and three cases add a flag (showBioAuth or showChat), so an exhaustive when over this type must
 * handle all seven cases.
 */
package com.brabenex.view.fragment.login.login.model

import com.zallatra.domain.initialization.models.UserState

sealed class LoginNavigation {

    data class GoToDashBoard(
        val userState: UserState,
        val showBioAuth: Boolean
    ) : LoginNavigation()

    data class GoToRegistration(
        val userState: UserState,
        val showChat: Boolean
    ) : LoginNavigation()

    data class GoToDXWeb(val userState: UserState) : LoginNavigation()

    data class GoToPendingActive(val userState: UserState) : LoginNavigation()

    data class GoToDischargedUser(val userState: UserState) : LoginNavigation()

    data class GoToSuspendedUser(val userState: UserState) : LoginNavigation()

    data class ShowStatusError(
        val userState: UserState,
        val showBioAuth: Boolean
    ) : LoginNavigation()
}
