/*
 * Broadcasts interaction flags in memory, and subscribers receive only values sent after they
 * subscribe.
 */
package com.zallatra.domain.app.persistence

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class InMemoryInteractionEventPersistence @Inject constructor(): InteractionEventPersistence {

    /**
     * With a capacity of 1, send suspends while any subscriber still holds an unread value.
     */
    private val channel = BroadcastChannel<Boolean>(1)
    override val interactionEvent: ReceiveChannel<Boolean>
        get() = channel.openSubscription()

    override suspend fun update(interaction: Boolean) {
        channel.send(interaction)
    }
}
