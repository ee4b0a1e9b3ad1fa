/*
 * Builds a log message with a device, a start sync time taken from a LongRef, and an end sync
 * time.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import kotlin.jvm.internal.Ref

class StartingLoggedDataForDeviceLog(private val device: Device, private val startSyncTime: Ref.LongRef, private val endSyncTime: Long) : () -> String {
    /**
     * startSyncTime.element is read each time the message is built, so the message shows the Ref's
     * value at that moment, not its value at construction.
     */
    override fun invoke(): String = "Starting logged data for $device for time ${startSyncTime.element} and $endSyncTime"
}
