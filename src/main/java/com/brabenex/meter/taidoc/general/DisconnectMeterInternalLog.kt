/*
 * Builds the constant log message for starting a meter disconnect.
 */
package com.brabenex.meter.taidoc.general

internal object DisconnectMeterInternalLog : () -> String {
    override fun invoke() = "Disconnecting meter."
}
