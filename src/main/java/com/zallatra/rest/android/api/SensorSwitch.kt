/*
 * Captures two sensor names and reports the activated one first and the deactivated one second.
 */
package com.zallatra.rest.android.api

internal class SensorSwitch(private val activateSensor: String, private val deactivateSensor: String) : () -> Any {
    override fun invoke() = "switch sensors, activate: $activateSensor, deactivate: $deactivateSensor"
}
