/*
 * Singleton function object returning a fixed error message about the scan's postDelayed logic.
 */
package com.brabenex.meter.taidoc

private object ScanLeDevicePostDelayedError : () -> String {
    override fun invoke() = "Error in scanLeDevice - postDelayed logic"}
