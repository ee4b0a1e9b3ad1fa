/*
 * Holds a BLE device's name, address and isQNDevice flag; immutable.
 */
package com.brabenex.model

class PairableBLEDevice(val deviceName: String, val deviceAddress: String, val isQNDevice: Boolean)
