/*
 * Maps the numeric exercise category ids 0 to 15 to their upper-case names through one static map
 * filled at class load, and looks names back up to ids. Ids or names with no entry fall back to an
 * empty string or UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Exercise category ids and their names.
 */
public class ExerciseCategory {
  public static final long SQUAT = 0L;
  public static final long CURL = 1L;
  public static final long DEADLIFT = 2L;
  public static final long BACK_EXTENSION = 3L;
  public static final long PRESS = 4L;
  public static final long CORE = 5L;
  public static final long DIPS = 6L;
  public static final long RAISE = 7L;
  public static final long LUNGE = 8L;
  public static final long PULL_UP = 9L;
  public static final long PUSH_UP = 10L;
  public static final long FLY = 11L;
  public static final long LAT_PULL = 12L;
  public static final long LYING_TRICEP = 13L;
  public static final long ROW = 14L;
  public static final long TRICEP = 15L;
  /**
   * Returned by getCategoryId for any name that has no entry in NAMES.
   */
  public static final long UNKNOWN = CommonConstants.INVALID_VALUE;

  private static final Map<Long, String> NAMES = new HashMap<>();

  static {
    NAMES.put(SQUAT, "SQUAT");
    NAMES.put(CURL, "CURL");
    NAMES.put(DEADLIFT, "DEADLIFT");
    NAMES.put(BACK_EXTENSION, "BACK_EXTENSION");
    NAMES.put(PRESS, "PRESS");
    NAMES.put(CORE, "CORE");
    NAMES.put(DIPS, "DIPS");
    NAMES.put(RAISE, "RAISE");
    NAMES.put(LUNGE, "LUNGE");
    NAMES.put(PULL_UP, "PULL_UP");
    NAMES.put(PUSH_UP, "PUSH_UP");
    NAMES.put(FLY, "FLY");
    NAMES.put(LAT_PULL, "LAT_PULL");
    NAMES.put(LYING_TRICEP, "LYING_TRICEP");
    NAMES.put(ROW, "ROW");
    NAMES.put(TRICEP, "TRICEP");
  }

  /**
   * Any id without an entry, null included, gives an empty string. For example, 16L gives "" while
   * 4L gives "PRESS".
   */
  public static String getCategoryName(Long typeId) {
    if (NAMES.containsKey(typeId)) {
      return NAMES.get(typeId);
    }
    return "";
  }

  /**
   * Linear scan over the 16 entries that compares names exactly and case-sensitively, so "squat"
   * or null give UNKNOWN while "SQUAT" gives 0.
   */
  public static Long getCategoryId(String name) {
    for (Map.Entry<Long, String> entry : NAMES.entrySet()) {
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }
    return UNKNOWN;
  }

}
