/*
 * Formats an IllegalStateException into text for when a reported initialized state proves false.
 */
package com.brabenex.sensors.usecases

class InitMismatchMessage(private val ex: IllegalStateException) : () -> String {
    override fun invoke(): String = "Even though Garmin says its initialized - its actually not $ex"
}
