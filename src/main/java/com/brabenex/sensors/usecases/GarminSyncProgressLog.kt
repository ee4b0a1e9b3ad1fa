/*
 * Builds a log message with the current sync progress value and the device.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class GarminSyncProgressLog(private val progress: Int, private val syncDevice: Device) : () -> String {
    override fun invoke(): String = "Garmin sync in progress $progress for $syncDevice"

}
