/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the store of the phone's notifications, kept in memory by key.
 */
package com.garmin.android.gncs.persistence;

import com.garmin.android.gncs.NotificationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationStore {
    private final Map<String, NotificationInfo> notifications = new ConcurrentHashMap<>();

    public NotificationInfo findByKey(String key) { return key == null ? null : notifications.get(key); }

    public void save(NotificationInfo info) { notifications.put(info.key, info); }

    public List<NotificationInfo> getByCategory(NotificationInfo.NotificationCategory category) {
        List<NotificationInfo> found = new ArrayList<>();
        for (NotificationInfo info : notifications.values()) {
            if (info.category == category) {
                found.add(info);
            }
        }
        return found;
    }

    public int countByCategory(NotificationInfo.NotificationCategory category) { return getByCategory(category).size(); }
}
