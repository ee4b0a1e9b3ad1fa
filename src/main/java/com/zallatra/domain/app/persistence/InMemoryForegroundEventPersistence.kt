/*
 * Keeps the latest foreground flag in memory, and each new subscriber first receives the current
 * value and then later updates.
 */
package com.zallatra.domain.app.persistence

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class InMemoryForegroundEventPersistence @Inject constructor(): ForegroundEventPersistence {

    private val channel = ConflatedBroadcastChannel<Boolean>()
    /**
     * Each read opens a new subscription, which the reader must cancel to release it.
     */
    override val foregroundEvent: ReceiveChannel<Boolean>
        get() = channel.openSubscription()

    override suspend fun update(foreground: Boolean) {
        channel.send(foreground)
    }
}
