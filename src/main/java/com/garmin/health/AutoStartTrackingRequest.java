/*
 * Builds a fixed-length outgoing message that carries only the MESSAGE_NUMBER id, or wraps an
 * already received BaseMessage2 through the second constructor; toString reports its length and
 * CRC.
 */
package com.garmin.health;

import java.util.Locale;

/**
 * Auto start tracking request message.
 */
public class AutoStartTrackingRequest extends BaseMessage2 {

  public static final int MESSAGE_NUMBER = 5046;
  private static final int LENGTH = 6;

  /**
   * Initializes an instance of <code>AutoStartTrackingRequest</code>
   */
  public AutoStartTrackingRequest() {
    super(LENGTH);
    setId(MESSAGE_NUMBER);
  }

  @Override
  public String toString() {
    return String.format(Locale.getDefault(),
        "[auto start tracking request] length: %1$d, crc: 0x%2$04x", getLength(), getCrc());
  }

  public AutoStartTrackingRequest(BaseMessage2 msg) {
    super(msg);
  }
}
