/*
 * Singleton function object returning a fixed text that says sensor data is ready.
 */
package com.brabenex.sensors.usecases

object SensorDataReadyMessage: () -> String {
    override fun invoke(): String {
        return "Sensor data is ready to be sent with data"
    }
}
