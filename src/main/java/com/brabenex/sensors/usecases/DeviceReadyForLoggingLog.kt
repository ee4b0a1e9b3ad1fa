/*
 * Supplies a fixed log message saying the device is ready to log.
 */
package com.brabenex.sensors.usecases

object DeviceReadyForLoggingLog : () -> String {
    override fun invoke(): String = "Device is ready for logging "
}
