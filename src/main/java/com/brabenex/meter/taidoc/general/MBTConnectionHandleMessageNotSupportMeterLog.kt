/*
 * Builds the constant log message for an unsupported meter.
 */
package com.brabenex.meter.taidoc.general

internal object MBTConnectionHandleMessageNotSupportMeterLog : () -> String {
    override fun invoke() = "not support meter"
}
