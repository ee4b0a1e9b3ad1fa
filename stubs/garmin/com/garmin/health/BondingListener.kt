/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hears of changes in a device's system bond.
 */
package com.garmin.health

interface BondingListener {
    /** bondState is one of BluetoothDevice.BOND_NONE, BOND_BONDING, BOND_BONDED. */
    fun onBondStateChanged(macAddress: String, bondState: Int)
}
