/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): where the app's listener for finished
 * transfers is kept; none is registered here.
 */
package com.garmin.health;

import android.os.RemoteException;

public final class CallbackRegistry {
    public interface TransferListener {
        void onTransferComplete(long timestamp, String name, byte[] data) throws RemoteException;
    }

    private static volatile TransferListener listener;

    private CallbackRegistry() {}

    public static TransferListener getListener() { return listener; }
}
