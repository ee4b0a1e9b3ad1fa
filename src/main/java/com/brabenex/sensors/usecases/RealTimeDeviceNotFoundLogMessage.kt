/*
 * Builds the start-listening log text for when no device is found, only when invoked, listing the
 * requested data types.
 */
package com.brabenex.sensors.usecases

import com.garmin.device.realtime.RealTimeDataType

internal class RealTimeDeviceNotFoundLogMessage(
    private val dataTypes: Array<out RealTimeDataType>
) : () -> String {
    override fun invoke(): String = "Start Real time listening to ${dataTypes.contentToString()} - Device NOT found"
}
