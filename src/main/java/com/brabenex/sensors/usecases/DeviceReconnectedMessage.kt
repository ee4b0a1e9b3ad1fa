/*
 * Builds a reconnection text that embeds the device's string form, evaluated on each invocation.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class DeviceReconnectedMessage(private val connectedDevice: Device) : () -> String {
    override fun invoke(): String = "Device is connected back again $connectedDevice"
}
