/*
 * Builds the constant log message for an interrupted sync save.
 */
package com.brabenex.meter.taidoc.general

internal object SaveSyncedValuesInterruptedLog : () -> String {
    override fun invoke() = "Interrupt exception"
}
