/*
 * Builds the constant log message for a failed platform callback.
 */
package com.brabenex.meter.taidoc.general

internal object HandleSensorResultsCallbackFailedLog : () -> String {
    override fun invoke() = "Failed on platform callback."
}
