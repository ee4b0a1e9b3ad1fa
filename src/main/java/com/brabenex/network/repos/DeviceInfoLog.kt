/*
 * Builds a log line from the device info map's toString, only when invoked.
 */
package com.brabenex.network.repos

internal class DeviceInfoLog(
    private val deviceInfo: Map<String, String>
) : () -> String {
    override fun invoke() = "deviceInfo : $deviceInfo"
}
