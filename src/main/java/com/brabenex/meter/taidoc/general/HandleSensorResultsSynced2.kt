package com.brabenex.meter.taidoc.general

/**
 * Fixed log text; holds no state, same on every call.
 */
internal object HandleSensorResultsSynced2 : () -> String {
    override fun invoke() = "Sync is completed."
}
