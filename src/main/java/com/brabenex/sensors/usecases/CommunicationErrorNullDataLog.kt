/*
 * Supplies a fixed log message for communication that returned no data.
 */
package com.brabenex.sensors.usecases

object CommunicationErrorNullDataLog : () -> String {
    override fun invoke(): String = "Error occurred during communication hasData == null"
}
