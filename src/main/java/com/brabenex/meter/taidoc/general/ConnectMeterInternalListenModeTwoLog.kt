/*
 * Builds the constant log message for entering listen mode.
 */
package com.brabenex.meter.taidoc.general

internal object ConnectMeterInternalListenModeTwoLog : () -> String {
    override fun invoke() = "into listen mode"
}
