/*
 * Supplies a fixed log message about forgetting a pairing, naming no device.
 */
package com.brabenex.sensors.usecases

object ForgettingPairingLog : () -> String {
    override fun invoke(): String = "Forgetting the pairing"
}
