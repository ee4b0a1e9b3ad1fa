package com.garmin.health;

/**
 * BLE message for the companion app status response.
 */
public class CompanionAppStatusResponse extends ProtocolMessage2 {
    public CompanionAppStatusResponse(byte[] data) {
        super(data);
    }

    /**
     * Set the status field.
     *
     * @param status one of {@link CompanionAppStatusResponse.CompanionStatus}
     */
    public void setStatus(CompanionStatus status) {
        // The status byte is written at CMD_ID_OFFSET (2), the same offset getStatus reads.
        writeByte((byte) status.getCode(), CMD_ID_OFFSET);
    }

    /**
     * Get the messages length.
     *
     * @return the length value
     */
    public int getLength() {
        // The length is a single byte at offset 3.
        return readByte(LENGTH_OFFSET);
    }

    /**
     * Get the status value.
     *
     * @return one of {@link CompanionAppStatusResponse.CompanionStatus}
     */
    public CompanionStatus getStatus() {
        return CompanionStatus.fromCode(readByte(CMD_ID_OFFSET));
    }

    /**
     * Set the messages length.
     *
     * @param length the length value
     */
    public void setLength(int length) {
        // Only the low 8 bits are stored, so a length of 260 is written as 4.
        writeByte((byte) length, LENGTH_OFFSET);
    }

    public CompanionAppStatusResponse() {}

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int getDataOffset() {
        return 3;
    }

    public enum CompanionStatus {
        SUCCESS(0),
        NO_COMPANION_APP(1);

        private int value;

        CompanionStatus(int value) {
            this.value = value;
        }

        public int getCode() {
            return value;
        }

        /**
         * Any code other than 1, including unknown ones, maps to SUCCESS, so a corrupt byte reads
         * as success.
         */
        public static CompanionStatus fromCode(int code) {
            switch (code) {
                case 1:
                    return CompanionStatus.NO_COMPANION_APP;
                default:
                    return CompanionStatus.SUCCESS;
            }
        }
    }

    private static final int CMD_ID_OFFSET = 2;
    private static final int STATUS_OFFSET = 1;
    private static final int LENGTH_OFFSET = 3;

    private static final int STATUS_TYPE = 1;
    private static final int HEADER_SIZE = 4;
}
