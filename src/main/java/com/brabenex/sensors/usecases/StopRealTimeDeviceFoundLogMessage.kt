/*
 * Fixed log text for stopping real-time listening when a device is found, one shared instance.
 */
package com.brabenex.sensors.usecases

internal object StopRealTimeDeviceFoundLogMessage : () -> String {
    override fun invoke(): String = "Stop Real time listening - Device found"
}
