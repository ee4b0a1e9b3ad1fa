/*
 * Builds the constant log message for a communication timeout.
 */
package com.brabenex.meter.taidoc.general

internal object ConnectMeterInternalTimeoutTwoLog : () -> String {
    override fun invoke() = "Communication timeout"
}
