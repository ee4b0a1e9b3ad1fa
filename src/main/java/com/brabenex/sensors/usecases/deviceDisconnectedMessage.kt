/*
 * Returns a lambda that formats the disconnected device into a message only when invoked.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

fun deviceDisconnectedMessage(disConnectedDevice: Device) = { "Device is disconnected $disConnectedDevice" }
