/*
 * Contract for publishing participant events and exposing one channel property that receives them.
 */
package com.zallatra.domain.video.persistence

import com.zallatra.domain.user.models.UserEvent
import kotlinx.coroutines.channels.ReceiveChannel

interface ParticipantEventPersistence {
    suspend fun updateParticipantEvent(event: UserEvent)
    val participantEvent: ReceiveChannel<UserEvent>
}
