/*
 * Constant text for an empty logging result, exposed as a parameterless String function.
 */
package com.brabenex.sensors.usecases

object LoggedDataEmptyMessage: () -> String {
    override fun invoke(): String {
        return "Logging result for the device is empty"
    }
}
