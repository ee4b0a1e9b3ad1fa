/*
 * Builds the constant log message for a failed meter disconnect.
 */
package com.brabenex.meter.taidoc.general

internal object DisconnectMeterInternalErrorLog : () -> String {
    override fun invoke() = "exception disconnecting meter"
}
