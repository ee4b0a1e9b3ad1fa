/*
 * Keeps Bluetooth events in memory and broadcasts each event passed to update to every open
 * subscription, sending on the default dispatcher.
 */
package com.zallatra.domain.connectivity.persistence

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.connectivity.models.BluetoothEvent

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class InMemoryBleEventPersistence @Inject constructor(
    private val contextFacade: CoroutinesContextFacade
) : BluetoothEventPersistence {
    /**
     * Capacity one: send suspends while any subscriber still has an unread event buffered.
     */
    private val states = BroadcastChannel<BluetoothEvent>(1)

    /**
     * Each read opens a new subscription, which only receives events sent after it opens, so
     * callers should keep the channel they get.
     */
    override val bluetoothEvent: ReceiveChannel<BluetoothEvent> get() = states.openSubscription()

    override suspend fun update(event: BluetoothEvent) = withContext(contextFacade.default) {
        states.send(event)
    }
}
