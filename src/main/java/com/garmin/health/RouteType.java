/*
 * Maps short wire codes 0 through 6 to routing preferences and returns INVALID (255) for any code
 * that matches none.
 */
package com.garmin.health;

public enum RouteType {
    ON_ROAD_TIME((short) 0),
    ON_ROAD_DISTANCE((short) 1),
    OFF_ROAD((short) 2),
    MINIMIZE_ASCENT((short) 3),
    ON_ROAD_LOCAL((short) 4),
    ON_ROAD_TOLL((short) 5),
    CYCLING_ROAD((short) 6),
    INVALID((short) 255);

    protected short value;

    RouteType(short value) {
        this.value = value;
    }

    public static RouteType fromValue(Short value) {
        for (RouteType item : RouteType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return INVALID;
    }

    /**
     * Equivalent to index.name(), reached through values() by ordinal.
     */
    public static String nameOf(RouteType index) {
        return RouteType.values()[index.ordinal()].name();
    }

    public short getValue() {
        return value;
    }
}
