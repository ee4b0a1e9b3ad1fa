/*
 * Response message for request id 5029, holding one response byte at offset 7 followed by a
 * two-byte CRC. The nested enum turns that byte into a status, and toString prints the raw byte
 * when no status matches.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class EpoDataResponse extends BaseMessage {

    private static final int PROTOCOL_VERSION = 1;
    private static final int RESPONSE_OFFSET = 7;
    private static final int CRC_OFFSET = RESPONSE_OFFSET + 1;
    /**
     * 7 + 1 + 2 = 10 bytes: offsets 0 to 6 come first, then the response byte, then the CRC.
     */
    private static final int LENGTH = CRC_OFFSET + 2;

    public EpoDataResponse() {
        super(LENGTH);
        
        setLength(LENGTH);
        setRequestId(5029);
    }

    public EpoDataResponse(BaseMessage2 base) {
        super(base);
    }

    public void setResponse(byte value) {
        buffer[RESPONSE_OFFSET] = value;
    }

    public byte getResponse() {
        return buffer[RESPONSE_OFFSET];
    }

    /**
     * Returns null for any byte outside 0 to 4, including negative bytes such as 0x80 (-128),
     * because fromValue is a plain SparseArray lookup.
     */
    public EpoResponseStatus getResponseStatus() {
        return EpoResponseStatus.fromValue(getResponse());
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "[gps ephemeris epo data response] msg id: %1$d, length: %2$d, request msg id: %3$d, response: %4$s, crc: 0x%5$04x",
                getId(), getLength(), getRequestId(), getResponseStatus() != null ? getResponseStatus().name() : String.valueOf(getResponse()), getCrc());
    }

    public enum EpoResponseStatus {
        TRANSFER_SUCCESSFUL(0x0),
        RESEND_LAST_DATA_PACKET(0x01),
        ABORT_EPHEMERIS_REQUEST(0x02),
        ERROR_CRC_MISMATCH(0x03),
        ERROR_DATA_OFFSET_MISMATCH(0x04);

        private final int value;
        /**
         * Keyed by each constant's int value; filled once in the static block below.
         */
        private static final SparseArray<EpoResponseStatus> dictionary = new SparseArray<>(EpoResponseStatus.values().length);

        static {
            for (EpoResponseStatus Ppr : EpoResponseStatus.values()) {
                dictionary.put(Ppr.value, Ppr);
            }
        }

        private EpoResponseStatus(int value) {
            this.value = value;
        }

        /**
         * Every defined value fits in a byte, so the narrowing cast loses nothing.
         */
        public byte getValue() {
            return (byte) this.value;
        }

        public static EpoResponseStatus fromValue(int value) {
            return dictionary.get(value);
        }
    }
}
