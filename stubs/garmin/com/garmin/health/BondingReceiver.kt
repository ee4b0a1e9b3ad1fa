/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hands the system's bond state broadcasts on to a BondingListener.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BondingReceiver(private val listener: BondingListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
        listener.onBondStateChanged(device.address, intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE))
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
    }

    /** Unregistering a receiver that is no longer registered does nothing. */
    fun unregister(context: Context) {
        try {
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
        }
    }
}
