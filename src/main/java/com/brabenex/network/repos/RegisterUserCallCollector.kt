/*
 * Collects the outcome of a register call and sends one translated outcome to a producer channel
 * for each emitted value. On success it writes the response's suspended flag, and a user state
 * chosen by client status, to the repository's user preferences. It then sends an app user that
 * carries the given auth token. Because the preference writes come before the send, a channel
 * consumer sees preferences that are already updated. Errors pass through unchanged.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.ClientStatus
import com.zallatra.logging.TwinLogger
import com.brabenex.network.response.ClientDataInfoResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class RegisterUserCallCollector(
    private val repo: AccountManagementRepo,
    private val authToken: String,
    private val scope: ProducerScope<Outcome<AppUser>>,
) : FlowCollector<Outcome<*>> {

    override suspend fun emit(value: Outcome<*>) {
        when (value) {
            is Outcome.Success -> {
                // The cast assumes every success carries a ClientDataInfoResponse, and any other
                // value type throws ClassCastException here.
                val response = value.value as ClientDataInfoResponse

                // This is saved before the status switch, so the suspended flag is stored for
                // every status, including the anonymous fallback.
                repo.userPreferences.setUserSuspendedStatus(response.suspended)

                TwinLogger.e(ClientStatusRegisterLog(response))

                // Store the user state matching the client status, then emit the resulting app user
                when (response.status) {
                    // Both statuses store PendingActive but send an AccountCreated user rather
                    // than a LoggedIn one.
                    ClientStatus.PENDING_ACTIVE, ClientStatus.ON_HOLD -> {
                        repo.userPreferences.setUserState(UserState.PendingActive(response.suspended))

                        // The id and login must be present, because a null in either throws
                        // NullPointerException after the user state has already been saved. A
                        // missing first name becomes an empty string.
                        val createdUser = AppUser.AccountCreated(
                            id = response.id!!.toLong(),
                            email = response.login!!,
                            accessToken = authToken,
                            firstName = response.firstName ?: "",
                        )
                        scope.send(Outcome.Success(createdUser))
                    }
                    // Only this branch sends a LoggedIn user. REGISTRATION and PROSPECT also send
                    // AccountCreated and differ only in the state they store.
                    ClientStatus.ACTIVE -> {
                        repo.userPreferences.setUserState(UserState.LoggedIn(response.suspended))

                        val createdUser = AppUser.LoggedIn(
                            id = response.id!!.toLong(),
                            email = response.login!!,
                            accessToken = authToken,
                            firstName = response.firstName ?: "",
                        )
                        scope.send(Outcome.Success(createdUser))
                    }
                    ClientStatus.REGISTRATION -> {
                        repo.userPreferences.setUserState(UserState.Registration(response.suspended))

                        val createdUser = AppUser.AccountCreated(
                            id = response.id!!.toLong(),
                            email = response.login!!,
                            accessToken = authToken,
                            firstName = response.firstName ?: "",
                        )
                        scope.send(Outcome.Success(createdUser))
                    }
                    ClientStatus.PROSPECT -> {
                        repo.userPreferences.setUserState(UserState.Prospect(response.suspended))

                        val createdUser = AppUser.AccountCreated(
                            id = response.id!!.toLong(),
                            email = response.login!!,
                            accessToken = authToken,
                            firstName = response.firstName ?: "",
                        )
                        scope.send(Outcome.Success(createdUser))
                    }
                    else -> {
                        // Any status not matched above ends here. No id or login is read, so their
                        // absence does no harm in this branch.
                        repo.userPreferences.setUserState(UserState.Anonymous(response.suspended))

                        scope.send(Outcome.Success(AppUser.Anonymous))
                    }
                }
            }
            is Outcome.Error -> {
                // Errors are sent as they are, and no preferences are written for them.
                scope.send(value)
            }
        }
    }
}
