/*
 * Supplies a fixed log message saying the device cannot log yet.
 */
package com.brabenex.sensors.usecases

object DeviceNotReadyForLoggingLog : () -> String {
    override fun invoke(): String = "Device is not ready for logging "
}
