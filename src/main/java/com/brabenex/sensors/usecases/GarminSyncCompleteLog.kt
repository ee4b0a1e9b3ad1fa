/*
 * Builds a log message reporting that sync finished for one device.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class GarminSyncCompleteLog(private val syncDevice: Device) : () -> String {
    override fun invoke(): String = "Garmin sync complete $syncDevice"
}
