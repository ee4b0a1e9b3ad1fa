/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the attributes of a notification that a device can ask for.
 */
package com.garmin.health;

public final class NotificationProtocol {
    private NotificationProtocol() {}

    public enum AttributeId {
        Title,
        Subtitle,
        Message,
        PhoneNumber,
        Actions
    }
}
