/*
 * Models a ten-byte reply to request 5109 that carries a one-byte result code at offset 7. The
 * ResponseType enum maps that code through a SparseArray lookup. The two new-message constructors
 * set the length and request id, while the copy constructor takes both from the wrapped message.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * A message that is sent by the device as a response to a session key verification request.
 */
public class SessionKeyResponse extends MessageBase {

    private static final int HEADER_VERSION = 1;
    private static final int RESPONSE_OFFSET = 7;
    private static final int MESSAGE_LENGTH = 10;
    private static final int STATUS_OFFSET = 8;

    public enum ResponseType {
        SUCCESSFUL(0),
        AUTH_NOT_STARTED_FAILURE(1),
        MISMATCHED_SESSION_KEY(2);

        private final int value;
        /**
         * The lookup is filled in the static block, which runs after all constants exist, so
         * values() is complete there.
         */
        private static final SparseArray<ResponseType> responseDictionary;
        static {
            responseDictionary = new SparseArray<>(ResponseType.values().length);
            for (ResponseType type : ResponseType.values())
                responseDictionary.put(type.value, type);
        }
        ResponseType(int value) {
            this.value = value;
        }

        public byte toByte() { return (byte) this.value; }
        /**
         * A code with no matching constant, such as 7, returns null, and toString then prints
         * "null".
         */
        public static ResponseType fromValue(int value) { return responseDictionary.get(value); }
    }
    public SessionKeyResponse() {
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setRequestMessageId(5109);
    }

    public SessionKeyResponse(ResponseType responseType) {
        super(MESSAGE_LENGTH);
        setResponse(responseType);
        setLength(MESSAGE_LENGTH);
        setRequestMessageId(5109);
    }

    public SessionKeyResponse(BaseMessage2 baseMessage) {
        super(baseMessage);
    }

    /**
     * This raw setter accepts any byte, including codes outside ResponseType.
     */
    public void setResponse(byte response) { buffer[RESPONSE_OFFSET] = response; }
    public byte getResponse() { return buffer[RESPONSE_OFFSET]; }
    public void setResponse(ResponseType type) {
        // Null is rejected here because toByte would otherwise fail on it.
        if (type == null) { throw new IllegalArgumentException("ResponseType cannot be null"); }
        setResponse(type.toByte());
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[session key verification response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
                getId(),
                getLength(),
                getRequestMessageId(),
                MessageBase.messageStatusToString(getMessageStatus()),
                getResponse(),
                ResponseType.fromValue(getResponse()),
                getCrc());
    }
}
