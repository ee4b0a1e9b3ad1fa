/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device's request for an attribute of a notification: its longest length, the thresholds and the trigger bytes.
 */
package com.garmin.health;

public class AttributeRequest {
    private final int maxLength;
    private final int upperThreshold;
    private final int lowerThreshold;
    private final byte[] triggers;

    public AttributeRequest(int maxLength, int upperThreshold, int lowerThreshold, byte[] triggers) {
        this.maxLength = maxLength;
        this.upperThreshold = upperThreshold;
        this.lowerThreshold = lowerThreshold;
        this.triggers = triggers;
    }
}
