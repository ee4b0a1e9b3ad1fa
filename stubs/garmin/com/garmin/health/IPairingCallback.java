/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the pairing callback that the device
 * service calls across processes, and its Stub that a client extends.
 */
package com.garmin.health;

import android.os.RemoteException;

import com.garmin.health.bluetooth.PairingFailedException;

public interface IPairingCallback {
    void pairingSucceeded(PairedDeviceInfo paired) throws RemoteException;

    void authRequested(AuthRequestInfo authRequest) throws RemoteException;

    void authFailed(AuthFailureInfo authFailure) throws RemoteException;

    void authTimeout() throws RemoteException;

    void pairingFailed(PairingFailedException exception) throws RemoteException;

    abstract class Stub implements IPairingCallback {
    }
}
