/*
 * Log line that names the sensor being disabled first, then the one being enabled.
 */
package com.brabenex.network.repos

internal class SwitchSensorsStartLog(
    private val disableSensor: String?,
    private val enableSensor: String?
) : () -> String {
    override fun invoke() = "Performing switch operation on $disableSensor to $enableSensor"
}
