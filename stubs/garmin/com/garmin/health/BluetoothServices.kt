/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the Bluetooth records the SDK keeps of known devices, and its requests to Garmin's servers.
 */
package com.garmin.health

import java.util.concurrent.ConcurrentHashMap

object BluetoothServices {
    class DeviceRecord(val address: String, val isBondingDisabled: Boolean)

    class DeviceRecordRepository {
        private val records = ConcurrentHashMap<String, DeviceRecord>()

        fun findByAddress(address: String): DeviceRecord? = records[address.uppercase()]
    }

    @JvmStatic
    val deviceRecordRepository = DeviceRecordRepository()

    @JvmStatic
    val requestCallbacks = RequestCallbacks()
}
