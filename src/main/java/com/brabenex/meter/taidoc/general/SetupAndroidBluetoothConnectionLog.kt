/*
 * Returns the fixed log text naming the Android Bluetooth connection setup step.
 */
package com.brabenex.meter.taidoc.general

@Suppress("FunctionName")
internal fun SetupAndroidBluetoothConnectionLog() = "setupAndroidBluetoothConnection()"
