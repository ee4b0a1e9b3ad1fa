/*
 * Builds a log message naming the device whose logged-data download is starting.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

class DownloadLoggedDataStartLog(private val device: Device) : () -> String {
    override fun invoke(): String = "Here trying to download logged data with device $device"
}
