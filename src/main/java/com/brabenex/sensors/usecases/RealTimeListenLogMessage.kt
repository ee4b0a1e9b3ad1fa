/*
 * Builds the log text that announces real-time listening is starting for the given data types,
 * only when invoked.
 */
package com.brabenex.sensors.usecases

import com.garmin.device.realtime.RealTimeDataType

internal class RealTimeListenLogMessage(
    private val dataTypes: Array<out RealTimeDataType>
) : () -> String {
    override fun invoke(): String = "Start Real time listening to ${dataTypes.contentToString()}..."
}
