/*
 * Builds a log message naming the device whose pairing is being forgotten.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class ForgetPairingDeviceLog(private val device: Device) : () -> String {
    override fun invoke(): String = "Forgetting pairing for $device"
}
