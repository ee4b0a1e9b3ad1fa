/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what sends the payloads of the notification service (ANCS) to the device with a unit id.
 */
package com.garmin.health;

public interface AncsPayloadSender {
    void sendDataSourcePayload(byte[] data, long unitId);

    void sendNotificationSourcePayload(byte[] data, long unitId);

    void sendControlPointResponse(byte uid, long unitId);
}
