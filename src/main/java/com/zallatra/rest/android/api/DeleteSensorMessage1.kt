package com.zallatra.rest.android.api

/**
 * Stores the sensor value and interpolates it anew on each invoke().
 */
internal class DeleteSensorMessage1(private val disableSensor: String) : Function0<String> {
    override fun invoke(): String = "Deleting sensors for sensor $disableSensor"
}
