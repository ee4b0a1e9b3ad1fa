/*
 * Maps device sensor status codes 0 to 3 and 255 to constants, and fromCode falls back to INVALID
 * when no constant carries the given code.
 */
package com.garmin.health;

/**
 * Device sensor status.
 *
 */
public enum DeviceStatus {
    READY((short)0),

    IN_USE((short)1),

    PAUSED((short)2),

    UNKNOWN((short)3),

    /**
     * Invalid status.
     */
    INVALID((short)255);

    protected short code;

    private DeviceStatus(short code) {
        this.code = code;
    }

    /**
     * The comparison unboxes code, so a null argument throws NullPointerException; code 7, for
     * example, matches nothing and returns INVALID.
     */
    public static DeviceStatus fromCode(Short code) {
        for (DeviceStatus deviceStatus : DeviceStatus.values()) {
            if (code == deviceStatus.code)
                return deviceStatus;
        }
        return INVALID;
    }

    public static String toName(DeviceStatus tagState) {
        return tagState.name();
    }

    public short getCode() {
        return code;
    }
}
