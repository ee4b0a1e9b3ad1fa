/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the base of a device connector, which
 * takes a watch through scanning, connecting and the handshake of its pairing session, and tells its
 * listener; the stages themselves are the subclass's hooks.
 */
package com.garmin.health;

import android.content.Context;

import org.slf4j.Logger;

public abstract class BaseDeviceConnector {
    protected final Context context;
    protected final ConnectorConfig config;
    protected final ConnectionListener2 listener;
    protected final String macAddress;
    protected final PairingSession pairingSession = new PairingSession();
    protected final Logger logger;

    public BaseDeviceConnector(Context context, ConnectorConfig config, ConnectionListener2 listener, String macAddress) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.macAddress = macAddress;
        this.logger = LoggerFactory2.getLogger("PAIR#" + getClass().getSimpleName());
    }

    protected abstract void scanForDevice();

    protected abstract void onConnectionEstablished();

    protected abstract void handleFailure(String message);

    protected abstract void handleTimeout(String message);
}
