/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the result of a pairing.
 */
package com.garmin.health;

import com.garmin.health.bluetooth.PairingFailedException;

public interface PairingCallback {
    void pairingSucceeded(Device device);
    void pairingFailed(PairingFailedException failure);
    void authRequested(AuthCompletion completion);

    default void authFailed(DeviceServiceBase.AuthFailureAdapter failure) {}

    default void authTimeout() {}
}
