/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device connection's channel of the notification service (ANCS): its data source, notification source and control point.
 */
package com.garmin.health;

public interface AncsChannel {
    void sendDataSource(byte[] data);

    void sendNotificationSource(byte[] data);

    void sendControlPointResponse(byte uid);
}
