/*
 * Builds a log message naming a device and its logging options, one Float per DataSource, with the
 * map written as text.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.garmin.health.customlog.DataSource

class EnableLoggingOptionsLog(private val device: Device, private val options: Map<DataSource, Float>) : () -> String {
    override fun invoke(): String = "Enabling logging for $device with options $options"
}
