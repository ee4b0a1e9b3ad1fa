/*
 * Works out the current UserState from stored preferences and reports the user it found as a login
 * change. A missing stored user counts as anonymous.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.UserEvent
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.services.UserEventsService
import javax.inject.Inject

/**
 * Use case to retrieve the UserState
 */
class GetUserState @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userEvents: UserEventsService,
) : Usecase<Unit, UserState> {
    override suspend fun invoke(param: Unit): UserState {
        val user = userPreferences.getUser() ?: AppUser.Anonymous
        // This event is sent on every call, before the state is chosen, even when the user has not
        // changed.
        userEvents.update(UserEvent.LoginChanged(user))

        // Logged-in and account-created users take the stored state and fall back to Anonymous
        // when none is saved. Every other branch builds a fresh state carrying the suspended flag.
        return when (user) {
            AppUser.Anonymous -> UserState.Anonymous(userPreferences.getIsUserSuspended())
            is AppUser.LoggedIn, is AppUser.AccountCreated -> userPreferences.getUserState() ?: UserState.Anonymous(userPreferences.getIsUserSuspended())
            AppUser.AccountInactive -> UserState.Inactive(userPreferences.getIsUserSuspended())
            AppUser.AccountDischarged -> UserState.Discharged(userPreferences.getIsUserSuspended())
        }
    }
}
