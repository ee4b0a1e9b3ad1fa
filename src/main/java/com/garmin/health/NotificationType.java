package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores codes for the notification types.
 *
 */
public class NotificationType {

  /**
   * Each code is a distinct single bit, from 0x0001 to 0x0080.
   */
  public static final short INCOMING_CALL = 0x0001;
  public static final short MISSED_CALL = 0x0002;
  public static final short VOICEMAIL = 0x0004;
  public static final short SOCIAL = 0x0008;
  public static final short SCHEDULE = 0x0010;
  public static final short EMAIL = 0x0020;
  public static final short NEWS = 0x0040;
  public static final short HEALTH = 0x0080;
  /**
   * Returned by codeOf when no name matches. It has no entry in names.
   */
  public static final short DEFAULT_CODE = CommonConstants.INVALID_CODE;

  private static final Map<Short, String> names = new HashMap<Short, String>();

  static {
    names.put(INCOMING_CALL, "INCOMING_CALL");
    names.put(MISSED_CALL, "MISSED_CALL");
    names.put(VOICEMAIL, "VOICEMAIL");
    names.put(SOCIAL, "SOCIAL");
    names.put(SCHEDULE, "SCHEDULE");
    names.put(EMAIL, "EMAIL");
    names.put(NEWS, "NEWS");
    names.put(HEALTH, "HEALTH");
  }

  /**
   * Returns the name of the notification where code is the same constant as in this class.
   *
   * @param code The notification code
   * @return the name of the notification code or "" if not found
   */
  public static String nameOf(Short code) {
    // Unknown codes give "" rather than null. Keys compare by value, so any Short with the same
    // number matches.
    return names.containsKey(code) ? names.get(code) : "";
  }

  /**
   * Returns the notification code that matches name.
   *
   * @param name The name of the notification code
   * @return the notification code for the specified name. Returns {@link #DEFAULT_CODE} if not
   * found
   */
  public static Short codeOf(String name) {
    // Linear search with an exact, case-sensitive name match. A null name matches nothing and
    // gives DEFAULT_CODE.
    for (Map.Entry<Short, String> e : names.entrySet()) {
      if (e.getValue().equals(name)) {
        return e.getKey();
      }
    }

    return DEFAULT_CODE;
  }


}
