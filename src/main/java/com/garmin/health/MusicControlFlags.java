/*
 * Defines eleven single-bit music control flags, each a distinct power of two from 1 to 1024, and
 * a static map from each flag value to its constant name. getFlagName looks a value up in that
 * map, and getFlagValue scans the map for a name. Lookups therefore work only for exact
 * single-flag values, not for combined bit masks.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class MusicControlFlags {
    public static final long PRESS_PLAY = 1L;
    public static final long SWITCH_MUSIC_SOURCE = 2L;
    public static final long MUSIC_CONTROL_LOAD = 4L;
    public static final long MUSIC_APP_INSTALL = 8L;
    public static final long MUSIC_APP_ACCOUNT_TOKEN = 16L;
    public static final long PRESS_START_SYNC_MUSIC = 32L;
    public static final long PRESS_SYNC_MUSIC_MANAGER = 64L;
    public static final long MUSIC_END = 128L;
    public static final long MUSIC_PLAYING_STATE_START = 256L;
    public static final long MUSIC_PLAYING_STATE_END = 512L;
    public static final long MUSIC_START = 1024L;

    public static final long DEFAULT_VALUE = CommonConstants.MUSIC_CONTROL_FALLBACK;

    private static final Map<Long, String> FLAG_NAMES = new HashMap<>();

    static {
        FLAG_NAMES.put(PRESS_PLAY, "PRESS_PLAY");
        FLAG_NAMES.put(SWITCH_MUSIC_SOURCE, "SWITCH_MUSIC_SOURCE");
        FLAG_NAMES.put(MUSIC_CONTROL_LOAD, "MUSIC_CONTROL_LOAD");
        FLAG_NAMES.put(MUSIC_APP_INSTALL, "MUSIC_APP_INSTALL");
        FLAG_NAMES.put(MUSIC_APP_ACCOUNT_TOKEN, "MUSIC_APP_ACCOUNT_TOKEN");
        FLAG_NAMES.put(PRESS_START_SYNC_MUSIC, "PRESS_START_SYNC_MUSIC");
        FLAG_NAMES.put(PRESS_SYNC_MUSIC_MANAGER, "PRESS_SYNC_MUSIC_MANAGER");
        FLAG_NAMES.put(MUSIC_END, "MUSIC_END");
        FLAG_NAMES.put(MUSIC_PLAYING_STATE_START, "MUSIC_PLAYING_STATE_START");
        FLAG_NAMES.put(MUSIC_PLAYING_STATE_END, "MUSIC_PLAYING_STATE_END");
        FLAG_NAMES.put(MUSIC_START, "MUSIC_START");
    }

    public static String getFlagName(Long value) {
        // Unknown values, including combinations such as 3, give an empty string.
        return FLAG_NAMES.containsKey(value) ? FLAG_NAMES.get(value) : "";
    }

    public static Long getFlagValue(String name) {
        for (Map.Entry<Long, String> entry : FLAG_NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        // A name that matches no entry, including null, falls back to DEFAULT_VALUE.
        return DEFAULT_VALUE;
    }
}
