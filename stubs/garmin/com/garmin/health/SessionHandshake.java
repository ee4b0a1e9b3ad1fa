/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the handshake that opens a pairing
 * session with a watch. No watch link exists here: it ends the session as failed.
 */
package com.garmin.health;

import com.garmin.android.deviceinterface.DeviceConnection;
import com.garmin.device.pairing.devices.PairingDevice;

public class SessionHandshake {
    private final SessionCallback completion;

    public SessionHandshake(DeviceConnection connection, PairingTask task, PairingDevice device, SessionCallback completion) {
        this.completion = completion;
    }

    public void start() { completion.onComplete(false); }
}
