/*
 * Builds message 5007, a directory filter request whose type byte sits at offset 4, and lets
 * callers append nine-byte blocks of filter fields. The constructor sizes the buffer from the
 * bandwidth argument but sets the recorded length to seven. Appended fields therefore start at
 * length minus two, just before the crc slot, and each append grows the length by nine.
 * setDefaults appends one block with activity-file values.
 */
package com.garmin.health;

import java.util.Locale;

public class DirectoryFilterRequest extends BaseMessage2 {

    public static final int MESSAGE_NUMBER = 5007;

    private static final int MESSAGE_LENGTH = 0x07;
    private static final int FILTER_TYPE_INDEX = 0x04;
    private static final int DATA_OFFSET = 5;
    private static final int CRC_OFFSET = DATA_OFFSET;

    public DirectoryFilterRequest(BaseMessage2 message) {
        super(message);
    }

    public DirectoryFilterRequest(byte filterType, int bandwidth) {
        super(bandwidth);
        setLength(MESSAGE_LENGTH);
        setId(MESSAGE_NUMBER);
        setFilterType(filterType);
    }

    public void setFilterType(byte filterType) {
       buffer[FILTER_TYPE_INDEX] = filterType;
    }

    public byte getFilterType() {
        return buffer[FILTER_TYPE_INDEX];
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[directory file filter request] msg id: %1$d, length: %2$d, filter type: %3$d, crc: 0x%4$04x",
                getId(), getLength(), getFilterType(), getCrc());
    };

    /**
     * Appends the default filter fields for activity files.
     */
    public void setDefaults() {
        setFilterFields(
                (byte) -128,
                FileTypes.FileKind.ACTIVITY.getValue(),
                -1,
                (byte) -1,
                0,
                (byte) -128,
                (byte) -112
        );
    }

    /**
     * Appends 9 bytes of filter fields in front of the crc.
     */
    public void setFilterFields(byte extraInfoByteA,
                                byte fileType,
                                int fileSortOrder,
                                byte userFlags,
                                int prs,
                                byte duplicateFlags,
                                byte activityBitFlagsA) {
        // Writes over the two crc bytes: with a fresh length of 7 the block spans bytes 5 through
        // 13 and the length becomes 16, leaving 14 and 15 for the crc. The buffer allocated from
        // bandwidth must hold the current length plus nine bytes.
        int index = getLength() - 2;
        byte[] buffer = this.buffer;
        buffer[index++] = extraInfoByteA;
        buffer[index++] = fileType; // 1 byte
        writeShort(index, fileSortOrder); // 2 bytes
        index += 2;
        buffer[index++] = userFlags; // 1 byte
        writeShort(index, prs); // 2 bytes
        index += 2;
        buffer[index++] = duplicateFlags; // 1 byte
        buffer[index++] = activityBitFlagsA;

        setLength(getLength() + 9);
    }

    public class FilterType {
        public static final byte VALUE_0 = (byte) 0;
        public static final byte VALUE_1 = (byte) 1;
        public static final byte VALUE_2 = (byte) 2;
        public static final byte VALUE_3 = (byte) 3;
    }

}
