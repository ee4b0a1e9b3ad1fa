/*
 * Builds the scan-failure log text when invoked, and a null failure code prints as null.
 */
package com.brabenex.sensors.usecases

internal class ScanFailedLogMessage(
    private val failure: Int?
) : () -> String {
    override fun invoke(): String = "Scan device failed $failure"
}
