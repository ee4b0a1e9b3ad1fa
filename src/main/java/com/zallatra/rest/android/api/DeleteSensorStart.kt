/*
 * Builds its text from disableSensor each time invoke runs, not when the object is constructed.
 */
package com.zallatra.rest.android.api

internal class DeleteSensorStart(private val disableSensor: String) : Function0<String> {
    override fun invoke(): String = "Deleting sensors for sensor $disableSensor"
}
