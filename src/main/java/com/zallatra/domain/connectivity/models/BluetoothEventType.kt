/*
 * Kinds of Bluetooth state change, plus an error kind.
 */
package com.zallatra.domain.connectivity.models

enum class BluetoothEventType {
    BLE_ERROR,
    BLE_STATE_OFF,
    BLE_STATE_TURNING_OFF,
    BLE_STATE_ON,
    BLE_STATE_TURNING_ON
}
