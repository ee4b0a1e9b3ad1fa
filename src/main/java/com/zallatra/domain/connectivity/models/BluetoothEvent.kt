/*
 * Sealed hierarchy of Bluetooth events; its only case wraps a state-change type.
 */
package com.zallatra.domain.connectivity.models

sealed class BluetoothEvent {
    data class StateChange(val type: BluetoothEventType) : BluetoothEvent()
}
