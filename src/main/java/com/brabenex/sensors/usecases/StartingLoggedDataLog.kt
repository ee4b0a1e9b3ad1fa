/*
 * Supplies a fixed log message marking the start of logged data, naming no device.
 */
package com.brabenex.sensors.usecases

object StartingLoggedDataLog : () -> String {
    override fun invoke(): String = "Starting logged data"
}
