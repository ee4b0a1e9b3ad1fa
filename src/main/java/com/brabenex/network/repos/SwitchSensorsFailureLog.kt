/*
 * Constant log message used when the sensor switch returns an error.
 */
package com.brabenex.network.repos

internal object SwitchSensorsFailureLog : () -> String {
    override fun invoke() = "Sensor switch was failure"
}
