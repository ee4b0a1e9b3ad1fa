package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Response carrying the status of STK generation.
 */
public class StkGenerationStatusResponse extends BaseMessage {

  private static final int MESSAGE_VERSION = 1;

  /**
   * The status byte is at index 7 of the 10-byte message buffer.
   */
  private static final int STATUS_INDEX = 7;
  private static final int RESPONSE_INDEX = 8;
  private static final int MESSAGE_LENGTH = 10;

  /**
   * Builds an outgoing response of fixed length 10 tied to request id 5106. The status is written
   * separately through setStatus or setResponseType.
   */
  public StkGenerationStatusResponse() {
    super(MESSAGE_LENGTH);
    setLength(MESSAGE_LENGTH);
    setRequestMessageId(5106);
  }

  public void setStatus(byte status) {
    buffer[STATUS_INDEX] = status;
  }

  public byte getStatus() {
    return buffer[STATUS_INDEX];
  }

  @Override
  public String toString() {
    // The raw status prints next to its enum name. An unknown status prints as null because
    // fromValue has no match.
    return String.format(Locale.getDefault(),
        "[stk generation status response] msg id: %1$d, length: %2$d, "
            + "request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
        getId(), getLength(), getRequestMessageId(), BaseMessage.statusName(getMessageStatus()),
        getStatus(), ResponseType.fromValue(getStatus()), getCrc());
  }

  /**
   * Sets the <code>ResponseType</code> for this stk status response.
   *
   * @param responseType The {@link ResponseType} of this stk status response
   */
  public void setResponseType(ResponseType responseType) {
    // Null is rejected instead of falling back to a default status byte.
    if (responseType == null) {
      throw new IllegalArgumentException("ResponseType cannot be null");
    }
    setStatus(responseType.toByte());
  }

  /**
   * Represents values for status field of the message.
   *
   * <p>Indicate the result of attempting to generate the STK, i.e. was it successful.
   */
  public enum ResponseType {

    SUCCESSFUL(0),

    AUTH_NOT_STARTED_FAILURE(1);

    /**
     * Built once when the class loads, keyed by each constant's int code.
     */
    private static final SparseArray<ResponseType> responseDictionary =
        new SparseArray<>(ResponseType.values().length);
    static {
      for (ResponseType type : ResponseType.values()) {
        responseDictionary.put(type.value, type);
      }
    }

    private final int value;

    ResponseType(int value) {
      this.value = value;
    }

    /**
     * Converts this to the correct byte representation in the {@link StkGenerationStatusResponse}.
     *
     * @return the byte representation of this {@link ResponseType}.
     */
    public byte toByte() {
      // Only the low 8 bits are kept. The current codes 0 and 1 fit without change.
      return (byte) value;
    }

    /**
     * Converts byte value into {@link ResponseType}.
     *
     * @param value The byte representation of the {@link ResponseType}.
     * @return the associated {@link ResponseType} or null if not found
     */
    public static ResponseType fromValue(int value) {
      // Returns null for any unlisted code. Status bytes above 0x7F arrive negative from
      // getStatus, so they never match.
      return responseDictionary.get(value);
    }
  }

  public StkGenerationStatusResponse(BaseMessage2 msg) {
    super(msg);
  }
}
