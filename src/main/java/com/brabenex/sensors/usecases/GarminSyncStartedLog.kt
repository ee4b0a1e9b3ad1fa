/*
 * Builds a log message reporting that sync began for one device.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class GarminSyncStartedLog(private val syncDevice: Device) : () -> String {
    override fun invoke(): String = "Garmin sync started $syncDevice"
}
