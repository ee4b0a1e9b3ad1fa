/*
 * Supplies a log line naming the sensor value that is about to be deleted.
 */
package com.brabenex.network.repos

internal class DeleteSensorStartLog(private val disableSensor: String) : () -> String {

    override fun invoke(): String = "Performing delete operation on $disableSensor"
}
