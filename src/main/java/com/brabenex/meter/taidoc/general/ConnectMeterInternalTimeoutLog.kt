/*
 * Builds the constant log message for a communication timeout.
 */
package com.brabenex.meter.taidoc.general

internal object ConnectMeterInternalTimeoutLog : () -> String {
    override fun invoke() = "Communication timeout"
}
