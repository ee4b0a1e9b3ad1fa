/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the system Bluetooth bonds as the SDK sees them.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice

interface BluetoothInterface {
    fun addRejectedAddress(macAddress: String?)
    fun getBondedAddresses(): Collection<String>
    fun registerBondingListener(bondingListener: BondingListener)
    fun getBondableDevice(macAddress: String): BluetoothDevice?
    fun unregisterBondingListener()
}
