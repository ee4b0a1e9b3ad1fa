/*
 * Maps each protocol message type to a fixed integer code, numbered 1 to 22 in declaration order.
 */
package com.garmin.health;

/**
 * MessageType enum
 *
 * <p>Identifies the protocol message type by its code.</p>
 *
 */
public enum MessageType {
    GFDI(1),
    NFC(2),
    HEALTH_SDK(3),
    REGISTRATION(4),
    CONNEXT(5),
    REAL_TIME_HR(6),
    REAL_TIME_STEPS(7),
    REAL_TIME_CALORIES(8),
    REAL_TIME_FLOORS(9),
    REAL_TIME_INTENSITY(10),
    REAL_TIME_DUMMY(11),
    REAL_TIME_HRV(12),
    REAL_TIME_STRESS(13),
    AUTH_STATUS(14),
    ECHO(15),
    REAL_TIME_ACCELEROMETER(16),
    REAL_TIME_SPAM(17),
    REAL_TIME_BMX_RAW(18),
    REAL_TIME_SPO2(19),
    REAL_TIME_BODY_BATTERY(20),
    REAL_TIME_RESPIRATION(21),
    KEEP_ALIVE(22);

    /**
     * Public and final so callers read it directly; the enum offers no lookup from a code back to
     * a constant.
     */
    public final int code;

    private MessageType(int code){
        this.code = code;
    }
}
