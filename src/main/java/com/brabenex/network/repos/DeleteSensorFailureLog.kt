/*
 * Supplies a fixed log line for a failed sensor delete, logged at error level.
 */
package com.brabenex.network.repos

internal object DeleteSensorFailureLog : () -> String {

    override fun invoke(): String = "delete sensor was failure"
}
