/*
 * Singleton function object returning a fixed message reporting that mBluetoothAdapter is null.
 */
package com.brabenex.meter.taidoc

private object ScanLeDeviceAdapterNullTwo : () -> String {
    override fun invoke() = "mBluetoothAdapter is null"}
