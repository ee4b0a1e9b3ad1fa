/*
 * Maps weather source codes 0 and 1 to constants; fromCode scans the values and returns INVALID,
 * code 255, for anything else, and throws a NullPointerException on a null code.
 */
package com.garmin.health;

public enum WeatherSource {
    NOAA((short)0),
    INTERNATIONAL((short)1),
    INVALID((short)0xFF);

    protected short code;

    WeatherSource(short code) {this.code = code; }

    public static WeatherSource fromCode(Short code) {
        for (WeatherSource v: values()) {
            if (code.shortValue() == v.code) {
                return v;
            }
        }
        return INVALID;
    }

    public static String toName(WeatherSource v) {
        return v.name();
    }

    public short getCode() {
        return code;
    }
}
