/*
 * Singleton function object returning the same fixed null-adapter message text on each invoke.
 */
package com.brabenex.meter.taidoc

private object ScanLeDeviceAdapterNullThree : () -> String {
    override fun invoke() = "mBluetoothAdapter is null"}
