/*
 * Singleton function object returning a fixed text that says the sensor is not initialized.
 */
package com.brabenex.sensors.usecases

object SensorNotInitializedMessage: () -> String {
    override fun invoke(): String {
        return "Sensor is not initialized"
    }
}
