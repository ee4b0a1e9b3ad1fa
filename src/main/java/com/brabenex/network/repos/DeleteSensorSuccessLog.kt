/*
 * Supplies a fixed log line for a completed sensor delete, logged at info level.
 */
package com.brabenex.network.repos

internal object DeleteSensorSuccessLog : () -> String {

    override fun invoke(): String = "delete sensor was success"
}
