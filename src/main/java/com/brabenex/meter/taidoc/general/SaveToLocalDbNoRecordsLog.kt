/*
 * Builds a log message reporting no new records for the given sensor model and identifier.
 */
package com.brabenex.meter.taidoc.general

internal class SaveToLocalDbNoRecordsLog(
    private val sensorModelName: String,
    private val sensorIdentifier: String
) : () -> String {
    override fun invoke() =
        "No new records on this sync. sensorModelName=" + sensorModelName + ", sensorIdentifier=" + sensorIdentifier
}
