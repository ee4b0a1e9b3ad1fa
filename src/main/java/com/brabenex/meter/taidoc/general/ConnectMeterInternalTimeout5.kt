package com.brabenex.meter.taidoc.general

/**
 * Fixed log text; holds no state, same on every call.
 */
internal object ConnectMeterInternalTimeout5 : () -> String {
    override fun invoke() = "Communication timeout"
}
