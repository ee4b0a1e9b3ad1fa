/*
 * Carries an opaque payload under message id 5033, placed right after the 4-byte header with the
 * CRC after it. getAncsPayload reads back the bytes between header and CRC, and toString prints
 * them in hex.
 */
package com.garmin.health;

import java.util.Locale;

// 0x13a9
@SuppressWarnings({"SameParameterValue", "unused"})
public class NotificationSourceMessage extends BaseMessage2 {

    public static final int MSG_NUMBER = 5033; // 0x13a9

    private static final int SOURCE_OFFSET = 4; // 2 bytes for length, 2 bytes for id
    private static final int PAYLOAD_OFFSET6 = SOURCE_OFFSET;
    private static final int HEADER_SIZE6 = 6; // length, id, crc

    public NotificationSourceMessage(BaseMessage2 msg) {
        super(msg);
    }

    private void copyPayload(byte[] ancsPayload) {
        int length = ancsPayload != null ? ancsPayload.length : 0;
        if (length <= 0) return;
        System.arraycopy(ancsPayload, 0, buffer, PAYLOAD_OFFSET6, length);
    }

    public byte[] getAncsPayload() {
        // Header and CRC take six bytes, so a length of 10 yields 4 payload bytes from offset 4.
        int lengthPayload = getLength() - HEADER_SIZE6;
        byte[] ancsPayload = new byte[lengthPayload];
        System.arraycopy(buffer, PAYLOAD_OFFSET6, ancsPayload, 0, lengthPayload);
        return ancsPayload;
    }

    @Override
    public String toString() {
        String ancsPayloadStr = HexUtils.toHexString(getAncsPayload());
        return String.format(Locale.getDefault(),
                "[gncs notification source] msg id: %1$d, length: %2$d, ancs payload: %3$s, crc: 0x%4$04x",
                getId(),
                getLength(),
                ancsPayloadStr,
                getCrc());
    }

    // ancsLength only sizes the buffer, clamped to 6 through 16384 bytes. The recorded length is
    // the payload size plus six, and a null payload gives just the header and CRC.
    public NotificationSourceMessage(byte[] ancsPayload, int ancsLength) {
        super(ancsLength);
        setId(MSG_NUMBER);
        copyPayload(ancsPayload);
        int length = (ancsPayload != null ? ancsPayload.length : 0) + HEADER_SIZE6;
        setLength(length);
    }
}
