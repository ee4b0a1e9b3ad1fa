/*
 * Builds the constant log message for a completed sync.
 */
package com.brabenex.meter.taidoc.general

internal object HandleSensorResultsSyncedLog : () -> String {
    override fun invoke() = "Sync is completed."
}
