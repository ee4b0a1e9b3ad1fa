/*
 * Fans each posted or removed status-bar notification out to every registered
 * NotificationListener. Separately, it keeps a map of NotificationInfo objects by notification id:
 * post adds to it, cancel removes from it and the getters read it. The two paths don't touch each
 * other, since post and cancel notify no listener and the listener callbacks leave the map as it
 * is. Instances come from the service container through DispatcherModule, as the constructor is
 * protected.
 */
package com.garmin.android.gncs;

import android.service.notification.StatusBarNotification;

import com.garmin.health.InstanceFactory2;
import com.garmin.health.ServiceInitializer;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationDispatcher implements NotificationListener {
    /**
     * A set, so adding the same listener twice still delivers each event to it once; removal needs
     * an equal object.
     */
    private HashSet<NotificationListener> listeners = new HashSet<>();
    // The notifications posted and not yet cancelled, by id; NotificationQueryService reads them
    // on binder threads.
    private final Map<Long, NotificationInfo> notifications = new ConcurrentHashMap<>();

    public static class DispatcherModule extends ServiceInitializer {
        @Override
        public void initialize() {
            register(NotificationDispatcher.class, new InstanceFactory2<NotificationDispatcher>() {
                @Override
                public NotificationDispatcher create() {
                    return new NotificationDispatcher();
                }
            });
        }
    }

    protected NotificationDispatcher() {
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        for (NotificationListener listener : this.listeners) {
            listener.onNotificationPosted(statusBarNotification);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        for (NotificationListener listener : this.listeners) {
            listener.onNotificationRemoved(statusBarNotification);
        }
    }

    public void addListener(NotificationListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(NotificationListener listener) {
        this.listeners.remove(listener);
    }

    public void post(NotificationInfo info, StatusBarNotification statusBarNotification) {
        // A second post with the same id replaces the earlier entry; the StatusBarNotification
        // argument is not stored.
        notifications.put(info.notificationId, info);
    }

    public void cancel(NotificationInfo info) {
        notifications.remove(info.notificationId);
    }

    public NotificationInfo getNotification(long notificationId) {
        return notifications.get(notificationId);
    }

    public int getNotificationCount() {
        return notifications.size();
    }
}
