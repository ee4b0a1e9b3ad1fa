/*
 * Constant log message for a successful sensor switch, with no per-call state.
 */
package com.brabenex.network.repos

internal object SwitchSensorsSuccessLog : () -> String {
    override fun invoke() = "Sensor switch was success"
}
