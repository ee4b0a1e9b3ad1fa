/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a pairing that the app follows in the foreground. The watch itself cannot be had, so the session only records what it was told.
 */
package com.garmin.health

import android.content.Context
import com.garmin.device.pairing.devices.DeviceInfoDTO

class PairingSession : PairingAdapter {
    /** The watch's information, once its handshake is done; its Bluetooth device, once found. */
    var deviceInfo: DeviceInfoDTO? = null
    var bluetoothDevice: android.bluetooth.BluetoothDevice? = null
    var pairingPending = false
    var paired = false
    private var deviceType: DeviceType? = null
    private var delegate: PairingDelegate? = null

    /** A session that is not paired yet has its handshake still to complete. */
    fun shouldCompleteHandshake(): Boolean = !paired

    override fun initialize(deviceType: DeviceType, delegate: PairingDelegate) {
        this.deviceType = deviceType
        this.delegate = delegate
    }

    override fun onDeviceXmlRead(context: Context, device: DeviceInfoDTO, deviceXMLBytes: ByteArray) {
        LoggerFactory2.getLogger("PAIR#PairingSession").debug("Device XML of ${device.unitId}: ${deviceXMLBytes.size} bytes")
    }

    override fun onDeviceXmlReadFailure(context: Context, device: DeviceInfoDTO) {
        LoggerFactory2.getLogger("PAIR#PairingSession").debug("Device XML of ${device.unitId} could not be read")
    }

    override fun onHandshakeCompleted(context: Context, deviceInfoDTO: DeviceInfoDTO) {
        LoggerFactory2.getLogger("PAIR#PairingSession").debug("Handshake with ${deviceInfoDTO.unitId} completed")
    }
}
