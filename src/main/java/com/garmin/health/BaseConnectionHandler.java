/*
 * Connects to a device in one of three ways: reuse an already authenticated link, scan when no
 * Bluetooth device is known yet, or ask PairingServices to connect. When the handshake completes,
 * the pairing session is updated, the STARTED milestone is sent and success is reported. Failures
 * and timeouts go to the listener first and then to inherited handling.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.Milestone;
import com.garmin.device.pairing.devices.DeviceInfoDTO;

public abstract class BaseConnectionHandler extends BaseDeviceConnector {

    /**
     * Non-null only between its creation in connect and its release in onHandshakeCompleted.
     */
    protected HandshakeHandler handshaker;

    public BaseConnectionHandler(Context context, ConnectorConfig config, ConnectionListener2 l, String macAddress) {
        super(context, config, l, macAddress);
    }

    public void connect() {
        logger.info("Connect to device");

        // Created and registered only when none exists yet; later connects reuse the same
        // instance until the handshake completes.
        if (handshaker == null) {
            handshaker = new HandshakeHandler(listener);
            handshaker.register(context);
        }

        // The device counts as already connected only when its device info is known and
        // PairingServices reports that MAC as connected. In that case the handshake is either
        // finished locally or success is reported directly.
        if (pairingSession.getDeviceInfo() != null && PairingServices.getInstance()
                                                                     .isConnected(pairingSession.getDeviceInfo()
                                                                                                .getMacAddress())) {
            logger.debug("Device already connected and authenticated");
            if (pairingSession.shouldCompleteHandshake()) {
                onHandshakeCompleted(pairingSession.getDeviceInfo());
            }
            else {
                listener.onConnectionState(ConnectionState2.CONNECTING_SUCCESS);
                onConnectionEstablished();
            }
        }
        else if (pairingSession.getBluetoothDevice() == null) {
            scanForDevice();
        }
        else {
            // At this point only CONNECTING is reported. In this class the success path runs
            // through onHandshakeCompleted.
            PairingServices.getInstance()
                           .connect(pairingSession);
            if (listener != null) {
                listener.onConnectionState(ConnectionState2.CONNECTING);
            }
        }
    }

    public void onHandshakeCompleted(final DeviceInfoDTO deviceInfoDTO) {

        // The receiver is unregistered and dropped so that a later connect registers a fresh
        // HandshakeHandler. deviceInfoDTO must be non-null because its MAC address is read below.
        if (handshaker != null) {
            handshaker.unregister(context);
            handshaker = null;
        }

        // The session is marked paired before the milestone is sent and success is reported.
        pairingSession.setDeviceInfo(deviceInfoDTO);
        pairingSession.setPairingPending(false);
        pairingSession.setPaired(true);

        String address = deviceInfoDTO.getMacAddress();
        logger.debug("handleHandshakeCompleted: sending milestone STARTED to device");
        PairingServices.getInstance()
                       .sendMilestone(Milestone.STARTED,
                                      address,
                                      null);

        if (listener != null) {
            listener.onConnectionState(ConnectionState2.CONNECTING_SUCCESS);
        }

        onConnectionEstablished();
    }

    public void onConnectingFailure(String message) {
        logger.warn(".handleConnectingFailure(): " + message);

        if (listener != null)
            listener.onConnectionError(ConnectionState2.CONNECTING_FAILURE,
                                       ErrorCode.CONNECTION_FAILURE,
                                       message);

        handleFailure(message);
    }

    public void onConnectingTimeout(String ignore) {
        logger.warn(".handleConnectingTimeout()");

        if (listener != null)
            listener.onConnectionError(ConnectionState2.CONNECTING_TIMEOUT,
                                       ErrorCode.CONNECTION_TIMED_OUT,
                                       ignore);

        // Despite its name, the argument is passed on to both the listener and handleTimeout.
        handleTimeout(ignore);
    }
}
