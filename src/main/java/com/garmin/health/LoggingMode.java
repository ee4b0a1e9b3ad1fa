/*
 * Maps one-byte logging mode codes (normal 0, raw data 1) to constants. fromCode returns INVALID
 * for other codes and throws on a null code when unboxing.
 */
package com.garmin.health;

public enum LoggingMode {

    NORMAL((short) 0x00),

    RAW_DATA_LOGGING((short) 0x01),

    INVALID((short) 0xFF);

    protected short code;

    LoggingMode(short code) {
        this.code = code;
    }

    public static LoggingMode fromCode(Short code) {
        for (LoggingMode loggingMode : values()) {
            if (code == loggingMode.code) {
                return loggingMode;
            }
        }

        return INVALID;
    }

    public static String nameOf(LoggingMode code) {
        return code.name();
    }

    public short getCode() {
        return this.code;
    }
}
