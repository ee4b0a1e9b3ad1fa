/*
 * Builds message 5001, an eight-byte request that carries one 16-bit request id at offset 4 and
 * reads it back as an unsigned value.
 */
package com.garmin.health;

import java.util.Locale;

public class RequestMessage extends BaseMessage2 {
    private static final int REQUEST_ID_INDEX = 4;
    private static final int REQUEST_LENGTH = 6;
    private static final int MESSAGE_SIZE = 8;
    public static final int MESSAGE_NUMBER = 5001;

    public RequestMessage(int requestId) {
        super(MESSAGE_SIZE);

        setId(MESSAGE_NUMBER);
        setRequestMessageId(requestId);
    }

    public RequestMessage(final BaseMessage2 message) {
        super(message);
    }

    public int getRequestMessageId() {
        // Read as unsigned, so an id written as 65535 or -1 comes back as 65535.
        return readUint16(REQUEST_ID_INDEX);
    }

    public void setRequestMessageId(int value) {
        writeShort(REQUEST_ID_INDEX, value);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[Requet Message] length: %1$d, Request message id: %2$d",
                getLength(),
                getRequestMessageId());
    }
}
