/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the pairing that goes on in the background. The watch itself cannot be had, so the service only records what it was told.
 */
package com.garmin.health

import android.content.Context
import com.garmin.device.pairing.devices.DeviceInfoDTO

class PairingService private constructor(val context: Context) {
    fun processDeviceXml(device: DeviceInfoDTO, deviceXMLBytes: ByteArray?) {
        LoggerFactory2.getLogger("PAIR#PairingService").debug("Device XML of ${device.unitId}: ${deviceXMLBytes?.size} bytes")
    }

    fun processHandshake(device: DeviceInfoDTO) {
        LoggerFactory2.getLogger("PAIR#PairingService").debug("Handshake with ${device.unitId} completed")
    }

    companion object {
        /** The service running in the background, once getInstance has started it. */
        @Volatile
        @JvmStatic
        var active: PairingService? = null
            private set

        @JvmStatic
        fun getInstance(context: Context, device: DeviceInfoDTO): PairingService =
            synchronized(this) { active ?: PairingService(context.applicationContext ?: context).also { active = it } }
    }
}
