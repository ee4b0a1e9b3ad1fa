package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Class to understand FIT_DATA message (0x1394).
 *
 */
public class FitDataMessage extends BaseMessage2 {

    public static final int MESSAGE_NUMBER = 5012;

    // Parts of the message structure, and the corresponding byte positions in them
    private static final int HEADER_SIZE3 = 0x06;

    /**
     * Fit Data Message for appending data to.
     */
    public FitDataMessage() {
        super();

        setId(MESSAGE_NUMBER);
        // Starts at 6 bytes. append treats the last two of these as the CRC trailer and writes
        // over them.
        setLength(HEADER_SIZE3);
    }

    public FitDataMessage(MessageDefinition genericMessage) {
        this();
        append(genericMessage);
    }

    public FitDataMessage(BaseMessage2 base) {
        super(base);
    }

    /**
     * Appends a Generic FIT message to the end of the Bytes section, starting
     * where this message's CRC trailer was.
     *
     * @param genericMessage
     *            Generic FIT message to be appended
     */
    public void append(MessageDefinition genericMessage) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        genericMessage.write(out);
        byte[] msgBytes = out.toByteArray();
        // Example: at length 6, a 10-byte message is copied to offsets 4 to 13 and the length
        // becomes 16.
        int offset = getLength() - 2;
        System.arraycopy(msgBytes, 0, buffer, offset, msgBytes.length);
        setLength(getLength() + msgBytes.length);

    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "[fit data] msg id: %1$d, length: %2$d, crc: 0x%3$04x",
                getId(), getLength(), getCrc());
    }
}
