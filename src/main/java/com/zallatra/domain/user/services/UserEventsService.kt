/*
 * Contract for publishing user events and obtaining a channel that receives them.
 */
package com.zallatra.domain.user.services

import com.zallatra.domain.user.models.UserEvent
import kotlinx.coroutines.channels.ReceiveChannel

interface UserEventsService {
    fun events(): ReceiveChannel<UserEvent>
    suspend fun update(event: UserEvent)
}
