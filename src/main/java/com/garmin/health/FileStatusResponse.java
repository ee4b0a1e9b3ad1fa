/*
 * Reads a file-operation status from a received message: the byte at offset 7 of the wrapped
 * buffer maps by ordinal onto FileStatus.
 */
package com.garmin.health;

public class FileStatusResponse extends BaseMessage {
    private static final int STATUS_OFFSET = 7;

    public FileStatusResponse(final BaseMessage2 message) {
        super(message);
    }

    public FileStatus getStatus() {
        byte value = buffer[STATUS_OFFSET];
        // The signed byte is used as an ordinal, so any value outside 0..3 throws.
        return FileStatus.values()[value];
    }

    public enum FileStatus {
        Ok(0x00),
        FileDoesNotExist(0x01),
        FileCannotBeDeleted(0x02),
        NotReady(0x03);

        private byte value = 0x00;

        FileStatus(int status) {
            this.value = (byte)status;
        }

        public byte getValue() {
            return value;
        }
    }
}
