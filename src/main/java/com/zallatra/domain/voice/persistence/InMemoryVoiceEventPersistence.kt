/*
 * Holds VoiceEvent values in memory; update sends to one conflated broadcast channel, and each
 * getVoiceEvent call opens a new subscription to it.
 */
package com.zallatra.domain.voice.persistence

import com.zallatra.domain.voice.model.VoiceEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Singleton scope means all injected users share this one channel.
 */
@Singleton
internal class InMemoryVoiceEventPersistence @Inject constructor() : VoiceEventPersistence {

    private val voiceEventChannel = ConflatedBroadcastChannel<VoiceEvent>()

    override fun getVoiceEvent(): ReceiveChannel<VoiceEvent> = voiceEventChannel.openSubscription()

    override suspend fun update(event: VoiceEvent) = voiceEventChannel.send(event)

}
