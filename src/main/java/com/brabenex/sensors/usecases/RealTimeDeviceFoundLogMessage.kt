/*
 * Builds the log text for starting real-time listening once a device is found, only when invoked.
 */
package com.brabenex.sensors.usecases

import com.garmin.device.realtime.RealTimeDataType
import com.garmin.health.Device

internal class RealTimeDeviceFoundLogMessage(
    private val dataTypes: Array<out RealTimeDataType>,
    private val device: Device
) : () -> String {
    /**
     * contentToString prints the array's elements rather than its identity.
     */
    override fun invoke(): String = "Start Real time listening to ${dataTypes.contentToString()} - Device found: $device"
}
