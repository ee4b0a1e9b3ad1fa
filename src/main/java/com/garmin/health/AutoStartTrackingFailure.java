/*
 * Wraps a fixed seven-byte message, number 5048, that carries one reason byte describing why an
 * automatic tracking start failed. It can be built from an already received message, or from a
 * Reason, in which case the buffer is sized to MESSAGE_LENGTH and the id and reason are written in
 * that order. The nested Reason enum maps its one-byte codes both ways, and toString decodes the
 * stored byte back through that map.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class AutoStartTrackingFailure extends BaseMessage2 {

    public static final int MESSAGE_NUMBER = 5048;

    /**
     * Seven bytes in total: the reason sits at byte 4, and CRC_OFFSET below works out to 7 - 2 =
     * 5, the two trailing bytes.
     */
    private static final int MESSAGE_LENGTH = 0x07;

    private static final int FIELD_INDEX_1 = 1;
    private static final int REASON_OFFSET = 4;
    private static final int CRC_OFFSET = MESSAGE_LENGTH - 2;

    public AutoStartTrackingFailure(BaseMessage2 message) {
        super(message);
    }

    public AutoStartTrackingFailure(Reason reason) {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_NUMBER);
        setReason(reason);
    }

    public void setReason(Reason reason) {
        if (reason != null) {
            setReason(reason.getValue());
        } else {
            // A null reason is stored as -1 (0xFF), a byte no Reason constant uses, so fromValue
            // later returns null for it.
            setReason((byte) -1);
        }
    }

    public void setReason(byte reason) {
        buffer[REASON_OFFSET] = reason;
    }

    public byte getReason() {
        return buffer[REASON_OFFSET];
    }

    @Override
    public String toString() {
        // fromValue yields null for codes outside 1 to 6, which the format below prints as "null".
        Reason reason = Reason.fromValue(getReason());
        return String.format(Locale.ENGLISH,
                "[auto start tracking failure] msg id: %1$d, length: %2$d, reason: %3$d (%4$s), crc: 0x%5$04x",
                getId(),
                getLength(),
                getReason(),
                reason != null ? reason.name() : "null",
                getCrc());
    }

    public enum Reason {
        GENERAL_AUTO_START_FAILURE(1),
        AUTO_START_TRACKING_REQUEST_BEING_PROCESSED(2),
        AUTO_START_TRACKING_REQUEST_NOT_FROM_TARGETED_DEVICE(3),
        TRACKING_ALREADY_IN_PROGRESS(4),
        NETWORK_UNAVAILABLE(5),
        SHARING_FAILURE(6);

        private final byte value;

        Reason(int value) {
            this.value = (byte) value;
        }

        /**
         * Keyed by the byte code widened to int, and filled once in the static block after all
         * constants exist.
         */
        private static final SparseArray<Reason> lookupByValue = new SparseArray<Reason>(values().length);

        static {
            for (Reason item : Reason.values()) {
                lookupByValue.put(item.value, item);
            }
        }

        public byte getValue() {
            return value;
        }

        public static Reason fromValue(byte value) {
            return lookupByValue.get(value);
        }
    }
}
