/*
 * Immutable name and address of a paired BLE device, compared by reference.
 */
package com.brabenex.model

class PairedBLEDevices(val deviceName: String,
                       val deviceAddr: String)
