/*
 * Builds a log message with the failed sync's device and the exception as text.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class GarminSyncFailedLog(private val syncDevice: Device, private val syncException: Exception) : () -> String {
    override fun invoke(): String = "Garmin sync failed with $syncDevice for error $syncException"
}
