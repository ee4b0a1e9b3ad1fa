/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a notification to send to a device: its source (0 Android, 2 iOS), category, flags, text and raw payload.
 */
package com.garmin.health;

public class NotificationEntry {
    private final int source;
    private final int category;
    private final int flags;
    private final String message;
    private final byte[] payload;

    public NotificationEntry(int source, int category, int flags, String message, byte[] payload) {
        this.source = source;
        this.category = category;
        this.flags = flags;
        this.message = message;
        this.payload = payload;
    }

    public int getSource() { return source; }

    public int getCategory() { return category; }

    public int getFlags() { return flags; }

    public String getMessage() { return message; }

    public byte[] getPayload() { return payload; }
}
