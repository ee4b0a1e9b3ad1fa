/*
 * Returns a message lambda; when pairedDevice is null, the safe call makes the message end with
 * "null".
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device

fun pairedDeviceMessage(pairedDevice: Device?) = { "Twin successfully paired with ${pairedDevice?.friendlyName()}" }
