/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hears how the probe of one device ended.
 */
package com.garmin.health

interface ProbeListener {
    fun onNonGarminDevice2(macAddress: String)
    fun onGarminDevice2(deviceInfo: BluetoothDeviceInfo?)
    fun onConnectionFailed(macAddress: String, errorMsg: String?)
}
