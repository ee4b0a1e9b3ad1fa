package com.brabenex.meter.taidoc.general

/**
 * Fixed log text; holds no state, same on every call.
 */
internal object MBTConnectionHandleMessageNotSupportMeter2 : () -> String {
    override fun invoke() = "not support meter"
}
