/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): live data: enabling a type on a connected
 * watch reports that watch's live step count to the listeners of the type.
 */
package com.garmin.health.realtime;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.garmin.health.DeviceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealTimeDataManager {
    private final Map<RealTimeDataType, List<RealTimeDataListener>> listeners = new HashMap<>();

    public void addRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> types) {
        for (RealTimeDataType type : types) listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    public void removeRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> types) {
        for (RealTimeDataType type : types) {
            List<RealTimeDataListener> list = listeners.get(type);
            if (list != null) list.remove(listener);
        }
    }

    public void enableRealTimeData(String address, Set<RealTimeDataType> types) {
        DeviceManager.Watch watch = DeviceManager.watchInRange();
        if (watch == null || !watch.address.equals(address)) return;
        for (RealTimeDataType type : types) {
            if (type != RealTimeDataType.STEPS) throw new UnsupportedOperationException("Only steps are live");
            List<RealTimeDataListener> list = listeners.get(type);
            if (list == null) continue;
            RealTimeResult result = new RealTimeResult(new RealTimeResult.Steps((int) watch.totalSteps()));
            for (RealTimeDataListener l : new ArrayList<>(list)) l.onDataUpdate(address, type, result);
        }
    }

    public void disableRealTimeData(String address, Set<RealTimeDataType> types) {}
}
