/*
 * Builds and reads a request message whose 9-byte buffer holds a 16-bit global message number at
 * offset 4 and a one-byte response type at offset 6. The first constructor sets the length, the id
 * and both fields in that order. The second constructor wraps an already received BaseMessage2, so
 * the getters read that message's buffer.
 */
package com.garmin.health;

import java.util.Locale;

/**
 * Request for FIT records of a given global message number.
 */
public class FitRecordRequest extends BaseMessage2 {

  public static final int MESSAGE_NUMBER = 5013;

  private static final int GLOBAL_MESSAGE_NUMBER_OFFSET = 4;
  private static final int RESPONSE_TYPE_OFFSET = 6;
  private static final int RESERVED_OFFSET = 7;

  private static final int MESSAGE_LENGTH = 9;


  public class ResponseType {
    public static final int BOTH_DEFINITION_AND_DATA = 0;
    public static final int DATA_ONLY = 1;
  }


  /**
   * Constructs the FIT Record Request.
   *
   * @param globalMessageNumber           the global message number that the developer wants to use
   * @param developerFitResponseType       the type of response to the request
   */
  public FitRecordRequest(int globalMessageNumber, int developerFitResponseType) {
    super(MESSAGE_LENGTH);
    setId(MESSAGE_NUMBER);
    setGlobalMessageNumber(globalMessageNumber);
    setResponseType(developerFitResponseType);
  }

  /**
   * Maps the two ResponseType constants to readable text; any other value yields "???" rather than
   * throwing.
   */
  public static String responseTypeName(int responseType) {
    switch (responseType) {
      case ResponseType.BOTH_DEFINITION_AND_DATA:
        return "Send both Fit definition and Fit data messages";
      case ResponseType.DATA_ONLY:
        return "Send only Fit data message";
      default:
        return "???";
    }
  }

  public int getGlobalMessageNumber() {
    return readUint16(GLOBAL_MESSAGE_NUMBER_OFFSET);
  }

  public int getResponseType() {
    // Masking with 0xFF reads the byte as unsigned, so a stored 0xFF comes back as 255, not -1.
    return buffer[RESPONSE_TYPE_OFFSET] & 0xFF;
  }

  public void setGlobalMessageNumber(int val) {
    writeShort(GLOBAL_MESSAGE_NUMBER_OFFSET, val);
  }

  public void setResponseType(int val) {
    // Only the low 8 bits are kept; passing 257 stores it, and it reads back, as 1.
    buffer[RESPONSE_TYPE_OFFSET] = (byte)val;
  }

  @Override
  public String toString() {
    return String.format(Locale.getDefault(),
        "[Fit record request] msg id: %1$d, length: %2$d,"
            + " message global number: %3$d, response type: %4$d,"
            + " crc: 0x%5$04x",
        getId(), getLength(), getGlobalMessageNumber(), getResponseType(), getCrc());
  }

  public FitRecordRequest(BaseMessage2 msg) {
    super(msg);
  }
}
