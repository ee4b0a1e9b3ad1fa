/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): handles a call to the device service that failed.
 */
package com.garmin.health;

import android.os.RemoteException;

public final class RemoteErrorHandler {
    private RemoteErrorHandler() {}

    public static void handle(RemoteException e) {
        LoggerFactory2.getLogger("DeviceService").error("Device service call failed", e);
    }
}
