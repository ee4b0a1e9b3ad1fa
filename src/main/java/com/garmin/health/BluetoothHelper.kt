package com.garmin.health

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import ch.qos.logback.classic.Logger
import java.util.concurrent.CopyOnWriteArraySet

class BluetoothHelper(private val context: Context) : BluetoothInterface {
    class BluetoothUnavailableException : Exception("BT is unavailable")

    /**
     * Entries are matched exactly, so case matters. Nothing in this class removes an address once
     * added.
     */
    private val rejectedAddresses = CopyOnWriteArraySet<String>()
    /**
     * Zero-length array used only as the monitor guarding bondingReceiver.
     */
    private val lock = ByteArray(0)
    private var bondingReceiver: BondingReceiver? = null

    /**
     * Marks a device address as rejected so that no system bond is created for it.
     */
    override fun addRejectedAddress(macAddress: String?) {
        synchronized(rejectedAddresses) {
            if (macAddress != null) {
                rejectedAddresses.add(macAddress)
            }
        }
    }

    /**
     * @return macAddresses of the bonded Bluetooth devices
     * @throws BluetoothUnavailableException if Bluetooth is unavailable or disabled
     */
    @Throws(BluetoothUnavailableException::class)
    override fun getBondedAddresses(): Collection<String> {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null || !adapter.isEnabled) {
            throw BluetoothUnavailableException()
        }
        // Copied into a new set, so duplicate addresses collapse and later adapter changes do not
        // show through.
        return adapter.bondedDevices.map { it.address }.toHashSet()
    }

    /**
     * Register a callback for every bonding event.
     *
     * @param bondingListener [BondingListener] for events
     */
    override fun registerBondingListener(bondingListener: BondingListener) {
        synchronized(lock) {
            // The previous receiver is unregistered first, so only one listener gets bonding
            // events.
            bondingReceiver?.unregister(context)
            var receiver = BondingReceiver(bondingListener)
            bondingReceiver = receiver
            receiver.register(context)
        }
    }

    /**
     * Using this method to create a bondable device.
     *
     * @param macAddress the device address in the form "XX:XX:XX:XX:XX:XX".
     * @return [BluetoothDevice] Bondable device object. null if the device cannot be created for a bond.
     */
    override fun getBondableDevice(macAddress: String): BluetoothDevice? {
        synchronized(rejectedAddresses) {
            if (rejectedAddresses.contains(macAddress)) {
                logger.debug("Device has already been rejected. Do not try to create system bond")
                return null
            }
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null) {
            // getRemoteDevice throws IllegalArgumentException when the address is not a valid
            // upper-case "XX:XX:XX:XX:XX:XX" string.
            val device = adapter.getRemoteDevice(macAddress)
            // Only an unbonded device is returned. A device that is bonding or already bonded
            // gives null.
            if (device.bondState == BluetoothDevice.BOND_NONE) {
                return device
            }
        }
        return null
    }

    /**
     * Invoke to stop receiving updates.
     *
     */
    override fun unregisterBondingListener() {
        synchronized(lock) {
            bondingReceiver?.unregister(context)
        }
    }

    companion object {
        /**
         * The logger
         */
        private val logger: Logger = LoggerFactory2.getLogger("DM#BluetoothHelper")
    }
}
