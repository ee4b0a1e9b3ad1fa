/*
 * Routes three pairing events (device XML read, XML read failure, handshake completed) either to
 * the running pairing service or to a new foreground PairingSession. Each handler first calls
 * isBackgroundPairing with the event's unit id and branches on it. The service path passes the
 * event to PairingService.getInstance. The session path builds a PairingSession from the stored
 * device type and delegate. initialize must run before any event takes the session path, because
 * that path reads both lateinit fields.
 */
package com.garmin.health

import android.content.Context
import ch.qos.logback.classic.Logger
import com.garmin.device.pairing.devices.DeviceInfoDTO

class BtcNonSetupAdapter : PairingAdapter {
    private val logger: Logger = LoggerFactory2.getLogger("PAIR#BtcNonSetupAdapter")
    /**
     * Reading this or mDelegate before initialize throws UninitializedPropertyAccessException, but
     * only on the foreground branch.
     */
    private lateinit var mDeviceType: DeviceType
    private lateinit var mDelegate: PairingDelegate

    /**
     * Whether BT pairing process should be continued in the background by PairingService.
     */
    private fun isBackgroundPairing(unitId: Long): Boolean {
        // Both must hold: a service is active and no delegate has claimed this unit. If a delegate
        // is registered, the foreground session handles the event even while the service runs.
        return PairingServices.getActiveService() != null &&
            PairingServices.getDelegates().findDelegate(unitId) == null
    }

    override fun initialize(deviceType: DeviceType, delegate: PairingDelegate) {
        mDeviceType = deviceType
        mDelegate = delegate
    }

    override fun onDeviceXmlRead(
        context: Context,
        device: DeviceInfoDTO,
        deviceXMLBytes: ByteArray
    ) {
        val isBackground = isBackgroundPairing(device.unitId)
        logger.trace("onGarminDeviceXmlRead: ${device.unitId} isBackgroundPairing:$isBackground")
        if (isBackground) {
            // Pairing is handled by the service
            PairingService.getInstance(context, device).processDeviceXml(device, deviceXMLBytes)
        } else {
            // A fresh session is built per event, so this adapter carries no pairing state from
            // one callback to the next.
            PairingSession().apply { initialize(mDeviceType, mDelegate) }
                .onDeviceXmlRead(context, device, deviceXMLBytes)
        }
    }

    override fun onDeviceXmlReadFailure(
        context: Context,
        device: DeviceInfoDTO
    ) {
        val isBackground = isBackgroundPairing(device.unitId)
        logger.trace("onGarminDeviceXmlReadFailure: ${device.unitId} isBackgroundPairing:$isBackground")
        if (isBackground) {
            // Pairing is handled by the service
            PairingService.getInstance(context, device).processDeviceXml(device, null)
        } else {
            PairingSession().apply { initialize(mDeviceType, mDelegate) }
                .onDeviceXmlReadFailure(context, device)
        }
    }

    override fun onHandshakeCompleted(
        context: Context,
        deviceInfoDTO: DeviceInfoDTO
    ) {
        val isBackground = isBackgroundPairing(deviceInfoDTO.unitId)
        logger.trace("handleHandshakeCompleted: ${deviceInfoDTO.unitId} isBackgroundPairing:$isBackground")
        if (isBackground) {
            // Pairing is handled by the service
            PairingService.getInstance(context, deviceInfoDTO).processHandshake(deviceInfoDTO)
        } else {
            PairingSession().apply { initialize(mDeviceType, mDelegate) }
                .onHandshakeCompleted(context, deviceInfoDTO)
        }
    }
}
