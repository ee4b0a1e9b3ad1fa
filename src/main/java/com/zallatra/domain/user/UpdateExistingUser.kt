/*
 * Applies an updated user in a fixed order. The user is first upserted into preferences, then a
 * login-changed event carrying it is sent to the events service, and finally voice token
 * registration runs. Each step is awaited before the next begins.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.UserEvent
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.services.UserEventsService
import com.zallatra.domain.voice.RegisterVoiceToken
import javax.inject.Inject

class UpdateExistingUser @Inject constructor(
    private val preferences: UserPreferences,
    private val userEventsService: UserEventsService,
    private val registerVoiceToken: RegisterVoiceToken,
) : Usecase<AppUser, Unit> {

    override suspend fun invoke(param: AppUser) {
        preferences.upsert(param)
        (userEventsService.update(UserEvent.LoginChanged(param)))
        registerVoiceToken()
    }
}
