/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hears of the Garmin devices that a probe finds.
 */
package com.garmin.health

interface ProbeCallback {
    fun onDeviceFound(device: BluetoothDeviceInfo)
}
