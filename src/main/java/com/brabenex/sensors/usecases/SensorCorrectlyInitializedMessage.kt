/*
 * Constant text for a successful initialization check, exposed as a parameterless String function.
 */
package com.brabenex.sensors.usecases

object SensorCorrectlyInitializedMessage: () -> String {
    override fun invoke(): String {
        return "Sensor is correctly initialized"
    }
}
