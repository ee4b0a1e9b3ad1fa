/*
 * Enum of device states, each holding a short code. fromValue scans values() and falls back to
 * INVALID.
 */
package com.garmin.health;

public enum DeviceState {
    INIT((short) 0),
    NORMAL((short) 1),
    CALIBRATION_ROTATION((short) 2),
    CALIBRATION_TEMPERATURE((short) 3),
    INVALID((short) 255);

    protected short value;

    DeviceState(short value) {
        this.value = value;
    }

    public static DeviceState fromValue(final Short value) {
        for (DeviceState targetEnum : DeviceState.values()) {
            // A null argument fails on unboxing. A code such as 4 matches no constant and gives
            // INVALID.
            if (value == targetEnum.value) {
                return targetEnum;
            }
        }
        return DeviceState.INVALID;
    }

    public static String nameOf(final DeviceState value) {
        return value.name();
    }

    public short getValue() {
        return value;
    }

}
