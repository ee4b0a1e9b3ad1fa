/*
 * Fixed log text for stopping real-time listening when no device is found, one shared instance.
 */
package com.brabenex.sensors.usecases

internal object StopRealTimeDeviceNotFoundLogMessage : () -> String {
    override fun invoke(): String = "Stop Real time listening - Device NOT found"
}
