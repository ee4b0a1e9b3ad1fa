/*
 * Produces a Flow of the signed-in user. It first emits the user stored in preferences, if any. It
 * then emits the user carried by each LoginChanged event read from the user events channel, and
 * drops other event types.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.UserEvent
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.services.UserEventsService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class GetAppUser @Inject constructor(private val userPreferences: UserPreferences, private val userEvents: UserEventsService) :
    Usecase<Unit, Flow<AppUser>> {

    override suspend fun invoke(param: Unit): Flow<AppUser> {
        return userEvents
            .events()
            .consumeAsFlow()
            .mapNotNull { if (it is UserEvent.LoginChanged) it.user else null }
            .onStart {
                // onStart runs before the channel is read, so the stored user is emitted first.
                // When no user is stored, nothing is emitted here.
                userPreferences.getUser()?.let { emit(it) }
            }
    }
}
