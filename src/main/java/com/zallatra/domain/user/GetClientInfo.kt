/*
 * Turns the repository's client-data stream into a stream of user states. Each successful result
 * is stored in preferences, and the user state is then recomputed, persisted and emitted. Errors
 * pass through with their message and cause, and any other outcome is dropped.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.repository.UserRepositoryCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetClientInfo @Inject constructor(
    private val preferences: UserPreferences,
    private val repository: UserRepositoryCompat,
    private val getUserState: GetUserState
) : Usecase<Unit, Flow<Outcome<UserState>>> {
    override suspend fun invoke(param: Unit): Flow<Outcome<UserState>> = channelFlow {
        repository.getClientData().collect { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    preferences.upsert(outcome.value)

                    // This runs after upsert, so the reads that GetUserState makes from
                    // UserPreferences happen after the new client data is stored.
                    val userState = getUserState()
                    preferences.setUserState(userState)

                    send(Outcome.Success(userState))
                }
                is Outcome.Error -> send(Outcome.Error(outcome.message, outcome.cause))
                else -> Unit
            }
        }
    }
}
