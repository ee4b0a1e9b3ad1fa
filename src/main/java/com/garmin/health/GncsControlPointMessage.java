/*
 * Builds and reads message 0x13BA, whose payload sits right after a four-byte header. The message
 * is sized at the payload plus six bytes, and the length field counts those six bytes too. A
 * 3-byte payload therefore gives a 9-byte message with length 9. The byte-array constructor writes
 * the id, the payload and then the length; getPayload2 and toString read them back.
 */
package com.garmin.health;

import java.util.Locale;

@SuppressWarnings("unused")
public class GncsControlPointMessage extends BaseMessage2 {
    public static final int MESSAGE_ID = 0x13BA;
    private static final int HEADER_LENGTH = 4;
    private static final int CRC_OFFSET = 4;
    private static final int PAYLOAD_OFFSET2 = 6;

    public GncsControlPointMessage(BaseMessage2 message) {
        super(message);
    }

    /**
     * A null or empty payload copies nothing; otherwise the whole array lands at offset 4, so the
     * buffer must already be sized to hold it.
     */
    private void setPayload(byte[] payload) {
        int payloadSize = 0;
        if (payload != null) {
            payloadSize = payload.length;
        }

        if (payloadSize > 0) {
            System.arraycopy(payload, 0, buffer, HEADER_LENGTH, payloadSize);
        }
    }

    /**
     * Retrieve the payload. For this class this payload is an ANCS "Control Point message".
     *
     * @return byte array of payload
     */
    @SuppressWarnings("WeakerAccess")
    public byte[] getPayload2() {
        // The length field includes six non-payload bytes, so a length of 9 yields 3 bytes read
        // from offset 4; a length under 6 gives a negative array size and throws.
        byte[] payload = new byte[getLength() - PAYLOAD_OFFSET2];
        System.arraycopy(buffer, HEADER_LENGTH, payload, 0, payload.length);
        return payload;
    }

    @Override
    public String toString() {
        String payloadData = HexUtils.toHexString(getPayload2());
        return String.format(Locale.getDefault(), "[gncs control point] msg id: %1$d, length: %2$d, " +
                "ancs payload: %3$s, crc: 0x%4$04x", getId(), getLength(), payloadData, getCrc());
    }

    public GncsControlPointMessage(byte[] payload) {
        // Sizing the base message at payload plus six matches the length written below, which is
        // what lets getPayload2 recover exactly the payload.
        super((payload != null ? payload.length : 0) + PAYLOAD_OFFSET2);
        int calculatedLength = PAYLOAD_OFFSET2;

        setId(MESSAGE_ID);
        setPayload(payload);

        if (payload != null) {
            calculatedLength += payload.length;
        }

        setLength(calculatedLength);
    }
}
