/*
 * Supplies a fixed message for when neither the device nor its options were found.
 */
package com.brabenex.sensors.usecases

object EnableLoggingNotFoundLog : () -> String {
    override fun invoke(): String = "Device not found and options also not found"
}
