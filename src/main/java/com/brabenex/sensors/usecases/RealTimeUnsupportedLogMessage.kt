/*
 * Builds a log text that includes the unsupported-operation exception's string form, only when
 * invoked.
 */
package com.brabenex.sensors.usecases

internal class RealTimeUnsupportedLogMessage(
    private val ex: UnsupportedOperationException
) : () -> String {
    override fun invoke(): String = "Real time data is unable her $ex"
}
