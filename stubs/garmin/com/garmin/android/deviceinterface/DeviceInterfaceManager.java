/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the connection to the SDK's device
 * service, which keeps the pairing result of each device. The stand-in's service keeps them in memory.
 */
package com.garmin.android.deviceinterface;

import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceInterfaceManager {
    private static final DeviceInterfaceManager INSTANCE = new DeviceInterfaceManager();

    private final Service service = new Service();

    public static DeviceInterfaceManager getInstance() { return INSTANCE; }

    public Service getService() { return service; }

    public static final class Service {
        final Map<String, String> pairingResults = new ConcurrentHashMap<>();

        public void setPairingResult(String deviceId, String result) throws RemoteException {
            pairingResults.put(deviceId, result);
        }
    }
}
