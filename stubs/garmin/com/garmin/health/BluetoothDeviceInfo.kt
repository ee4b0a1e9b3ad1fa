/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what is known of a Garmin device found over Bluetooth.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice

interface BluetoothDeviceInfo {
    val friendlyName: String
    val macAddress: String
    val productNumber: String?
    val device: BluetoothDevice?
    val unitId: Long?
    val modelType: String?
    val rssi: Int?
}
