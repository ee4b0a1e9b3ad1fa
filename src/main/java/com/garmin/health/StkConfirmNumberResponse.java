/*
 * Builds and reads a 26-byte response message, number 0x13F0, that holds a one-byte response code
 * at offset 7 and a 16-byte confirm number at offsets 8 through 23, with the crc in the last two
 * bytes. Setters write straight into the shared buffer, and getConfirmNumber returns a fresh copy
 * so callers cannot alter the buffer through it. The nested ResponseType enum maps response codes
 * to constants, and toString decodes the stored byte through it.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class StkConfirmNumberResponse extends BaseMessage {

    private static final int MESSAGE_LENGTH = 26;

    private static final int STATUS_INDEX = 1;

    private static final int RESPONSE_INDEX = 7;

    private static final int CONFIRM_NUMBER_OFFSET = 8;
    private static final int CONFIRM_NUMBER_LENGTH = 16;

    private static final int CONTENT_SIZE = 24;  // this does not include the crc

    /**
     * This allocates a 26-byte Message
     */
    public StkConfirmNumberResponse() {
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setMessageNumber(0x13F0);
    }

    public StkConfirmNumberResponse(final BaseMessage2 message) {
        super(message);
    }

    public void setResponseType(ResponseType respType) {
        if (respType == null) {
            // Rejected up front, since the enum's byte is needed to fill offset 7.
            throw new IllegalArgumentException("ResponseType cannot be null");
        }
        setResponse(respType.getValue());
    }

    public void setResponse(byte response) {
        this.buffer[RESPONSE_INDEX] = response;
    }

    public byte getResponse() {
        return this.buffer[RESPONSE_INDEX];
    }

    public void setConfirmNumber(byte[] confirmNumber) {
        int confirmNumberLen = (confirmNumber != null) ? confirmNumber.length : 0;
        // A null array counts as length 0, so it fails the same check as a wrong-sized one instead
        // of reaching arraycopy.
        if (confirmNumberLen != CONFIRM_NUMBER_LENGTH) {
            throw new IllegalArgumentException("Confirm Number must be " + CONFIRM_NUMBER_LENGTH + " bytes");
        }
        System.arraycopy(confirmNumber,
                0,
                this.buffer,
                CONFIRM_NUMBER_OFFSET,
                CONFIRM_NUMBER_LENGTH);
    }

    public byte[] getConfirmNumber() {
        byte[] confirmNumber = new byte[CONFIRM_NUMBER_LENGTH];

        System.arraycopy(this.buffer,
                CONFIRM_NUMBER_OFFSET,
                confirmNumber,
                0,
                CONFIRM_NUMBER_LENGTH);
        return confirmNumber;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[stk confirm number response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), confirm number: %7$s, crc: 0x%8$04x",
                getId(),
                getLength(),
                getRequestMessageId(),
                BaseMessage.describeStatus(getMessageStatus()),
                getResponse(),
                ResponseType.fromValue(getResponse()),
                HexUtils.toHexString(getConfirmNumber()),
                getCrc());
    }

    public enum ResponseType {
        SUCCESSFUL(0),
        AUTH_NOT_STARTED_FAILURE(1);

        private final int value;

        ResponseType(int value) {
            this.value = value;
        }

        private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(ResponseType.values().length);

        static {
            for (ResponseType type : ResponseType.values()) {
                responseDictionary.put(type.value, type);
            }
        }

        public byte getValue() {
            return (byte) value;
        }
        /**
         * Returns null for codes other than 0 and 1, and toString then prints null in the
         * parentheses.
         */
        public static ResponseType fromValue(int rawValue) {
            return responseDictionary.get(rawValue);
        }
    }

}
