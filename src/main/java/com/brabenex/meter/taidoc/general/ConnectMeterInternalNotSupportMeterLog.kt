/*
 * Builds the constant log message for an unsupported meter.
 */
package com.brabenex.meter.taidoc.general

internal object ConnectMeterInternalNotSupportMeterLog : () -> String {
    override fun invoke() = "MESSAGE_STATE_NOT_SUPPORT_METER"
}
