/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): connects to a device to learn whether it is a Garmin device.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice

fun interface ProbeLauncher {
    fun probe(device: BluetoothDevice, listener: ProbeListener)
}
