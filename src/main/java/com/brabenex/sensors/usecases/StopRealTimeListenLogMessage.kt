/*
 * Fixed log text announcing that real-time listening is stopping, one shared instance.
 */
package com.brabenex.sensors.usecases

internal object StopRealTimeListenLogMessage : () -> String {
    override fun invoke(): String = "Stop real time listening..."
}
