/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hands the events of a Bluetooth pairing on.
 */
package com.garmin.health

import android.content.Context
import com.garmin.device.pairing.devices.DeviceInfoDTO

interface PairingAdapter {
    fun initialize(deviceType: DeviceType, delegate: PairingDelegate)
    fun onDeviceXmlRead(context: Context, device: DeviceInfoDTO, deviceXMLBytes: ByteArray)
    fun onDeviceXmlReadFailure(context: Context, device: DeviceInfoDTO)
    fun onHandshakeCompleted(context: Context, deviceInfoDTO: DeviceInfoDTO)
}
