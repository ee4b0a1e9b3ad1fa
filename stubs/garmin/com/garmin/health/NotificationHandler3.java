/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what sends a device's notifications to it, filtered by the settings byte (NotificationSettings' bits).
 */
package com.garmin.health;

import java.util.ArrayList;

public interface NotificationHandler3 {
    void sendNotifications(long unitId, ArrayList<NotificationEntry> notifications, byte settings);
}
