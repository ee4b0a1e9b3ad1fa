package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity state
 * <p>
 * Provides lookup methods between state values and state names.
 */
public class ActivityStates {

    /** state indicating the activity is at rest */
    public static final short STATE_REST = 0x00;

    /** state indicating the activity is active */
    public static final short STATE_ACTIVE = 0x01;

    /** a state used to represent invalid or unknown states */
    public static final short STATE_INVALID = CommonConstants.INVALID_STATE;

    private static final Map<Short, String> stateNames = new HashMap<>();

    static {
        stateNames.put(STATE_REST, "REST");
        stateNames.put(STATE_ACTIVE, "ACTIVE");
    }

    /**
     * Gets the state name
     * @param state state
     * @return state name
     */
    public static String getStateName(final Short state) {
        // Null or unmapped states give an empty string.
        if (stateNames.containsKey(state)) {
            return stateNames.get(state);
        } else {
            return "";
        }
    }

    /**
     * Gets the state value
     * @param state state name
     * @return state
     */
    public static Short getStateValue(final String state) {
        // Linear search over the two names. Matching is case-sensitive, so "rest" or null gives
        // STATE_INVALID.
        for (Map.Entry<Short,String> entry : stateNames.entrySet()) {
            if (entry.getValue().equals(state)) {
                return entry.getKey();
            }
        }

        return STATE_INVALID;
    }

}
