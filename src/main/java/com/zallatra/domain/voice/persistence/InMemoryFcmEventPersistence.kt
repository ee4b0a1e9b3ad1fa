/*
 * Holds FcmEvent values in memory; update sends to one broadcast channel, and each getFcmEvent
 * call subscribes to it separately.
 */
package com.zallatra.domain.voice.persistence

import com.zallatra.domain.voice.model.FcmEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
internal class InMemoryFcmEventPersistence @Inject constructor() : FcmEventPersistence {

    /**
     * Conflated, so only the newest event is kept, and each new subscriber receives that event
     * first.
     */
    private val fcmEventChannel = ConflatedBroadcastChannel<FcmEvent>()

    override fun getFcmEvent(): ReceiveChannel<FcmEvent> = fcmEventChannel.openSubscription()

    override suspend fun update(event: FcmEvent) = fcmEventChannel.send(event)

}
