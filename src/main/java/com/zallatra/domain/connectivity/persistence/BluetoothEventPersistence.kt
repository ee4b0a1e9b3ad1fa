/*
 * Passes Bluetooth events to consumers: update pushes an event, and consumers receive events
 * through the bluetoothEvent channel.
 */
package com.zallatra.domain.connectivity.persistence

import com.zallatra.domain.connectivity.models.BluetoothEvent

import kotlinx.coroutines.channels.ReceiveChannel

interface BluetoothEventPersistence {
    val bluetoothEvent: ReceiveChannel<BluetoothEvent>

    suspend fun update(event: BluetoothEvent)
}
