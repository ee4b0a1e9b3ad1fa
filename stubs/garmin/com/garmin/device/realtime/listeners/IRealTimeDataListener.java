/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the real-time data listener that the
 * device service calls across processes, and its Stub that a client extends.
 */
package com.garmin.device.realtime.listeners;

import android.os.RemoteException;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;

public interface IRealTimeDataListener {
    long getIdentifier() throws RemoteException;

    void onDataUpdate(String deviceIdentifier, RealTimeDataType dataType, RealTimeResult result) throws RemoteException;

    abstract class Stub implements IRealTimeDataListener {
    }
}
