/*
 * Builds the log text for a found scanned device from its string form, only when invoked.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.ScannedDevice

internal class ScannedDeviceLogMessage(
    private val scannedDevice: ScannedDevice
) : () -> String {
    override fun invoke(): String = "Scanned device found $scannedDevice"
}
