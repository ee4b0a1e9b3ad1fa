/*
 * Callback contract with one no-argument method that signals a completed device sync.
 */
package com.brabenex.meter.taidoc

interface ISyncCompleteListener {
    fun didCompleteDeviceSync()
}
