/*
 * Declares a contract for publishing VoiceEvent values and subscribing to them as channels.
 */
package com.zallatra.domain.voice.persistence

import com.zallatra.domain.voice.model.VoiceEvent
import kotlinx.coroutines.channels.ReceiveChannel

interface VoiceEventPersistence {
    suspend fun update(event: VoiceEvent)
    fun getVoiceEvent(): ReceiveChannel<VoiceEvent>
}
