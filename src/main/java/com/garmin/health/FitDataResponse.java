/*
 * Wraps the response to a FIT data message, whose own field is a one-byte status at offset 7. One
 * constructor wraps a received message; the other builds a 10-byte outgoing one with request
 * message id 5012. describeStatus turns status codes into text for toString.
 */
package com.garmin.health;

public class FitDataResponse extends BaseMessage {

    /* Offsets of the specific fit data request response fields */
    private static final int STATUS_OFFSET = 7;
    private static final int REQUEST_ID_OFFSET = 8;
    /**
     * Used both to size the buffer and as the length field of built messages.
     */
    private static final int MESSAGE_LENGTH = 10;

    public class ResponseStatus {
        public static final int APPLIED = 0;
        public static final int NO_DEFINITION = 1;
        public static final int DOES_NOT_MATCH = 2;
        public static final int NOT_READY = 3;
    }

    /**
     * @param message the BaseMessage
     */
    public FitDataResponse(final BaseMessage message) {
        super(message);
    }

    public FitDataResponse() {
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setRequestMessageId(5012);
    }

    public int getStatus() {
        // The mask reads the status unsigned, so a stored 0xFF gives 255 rather than -1.
        return ((int) buffer[STATUS_OFFSET]) & 0xFF;
    }

    public void setStatus(int status) {
        // Only the low 8 bits are kept; 256 is stored as 0.
        buffer[STATUS_OFFSET] = (byte) status;
    }

    public static String describeStatus(int status) {
        switch (status) {
            case ResponseStatus.APPLIED:
                return "Applied";
            case ResponseStatus.NO_DEFINITION:
                return "No defintion for this message";
            case ResponseStatus.DOES_NOT_MATCH:
                return "Message does not match definition";
            case ResponseStatus.NOT_READY:
                return "Not ready";
        }

        // Codes outside 0..3 fall through to this placeholder text.
        return "???";
    }

    @Override
    public String toString() {
        return String.format(
                "[fit data response] msg id: %1$d, length: %2$d, request message id: %3$d, message status: 0x%4$02x, response: %5$s (0x%6$02x), crc: 0x%7$04x",
                getId(),
                getLength(),
                getRequestMessageId(),
                getMessageStatus(),
                describeStatus(getStatus()),
                getStatus(),
                getCrc());

    }
}
