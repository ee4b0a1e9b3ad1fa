/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): whether the phone holds a system bond with a device.
 */
package com.garmin.health

import android.bluetooth.BluetoothAdapter

object Bonding {
    @JvmStatic
    fun isBonded(device: BluetoothDeviceInfo): Boolean =
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty().any { it.address.equals(device.macAddress, ignoreCase = true) }
}
