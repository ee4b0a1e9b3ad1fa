/*
 * Declares a contract for publishing FcmEvent values and subscribing to them as channels.
 */
package com.zallatra.domain.voice.persistence

import com.zallatra.domain.voice.model.FcmEvent
import kotlinx.coroutines.channels.ReceiveChannel

interface FcmEventPersistence {
    suspend fun update(event: FcmEvent)
    fun getFcmEvent(): ReceiveChannel<FcmEvent>
}
