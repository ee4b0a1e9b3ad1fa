/*
 * Returns a lambda rather than a String, so the device and failure code are formatted into the
 * message only when that lambda is invoked.
 */
package com.brabenex.sensors.usecases

import com.garmin.health.Device
import com.garmin.health.bluetooth.FailureCode

fun deviceConnectionFailedMessage(disConnectedDevice: Device, failureCode: FailureCode) = { "Device connection failed $disConnectedDevice with failure code $failureCode" }
