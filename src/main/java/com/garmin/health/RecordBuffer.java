/*
 * Assembles fixed 16-byte records in a byte array after a 16-byte header, writes the filled part
 * to a file, and reads records back out filtered by message number and flag bits. writePosition
 * marks the end of the written data and is shared by append, appendRecord, writeTo and
 * getRecordsFiltered. The two-argument constructor writes the header and starts writing at offset
 * 16; the one-argument constructor starts at 0 with no header.
 */
package com.garmin.health;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class RecordBuffer {
    private byte[] data = new byte[16384];
    private int writePosition = -1;

    public static final int START_OFFSET = 0;

    public class HeaderOffsets {
        public static final int TYPE_OFFSET = 0;
        public static final int FLAGS_OFFSET = 0;
        public static final int VERSION_OFFSET = 1;
        public static final int HEADER_LENGTH_OFFSET = 2;
        public static final int RESERVED_OFFSET = 3;
        public static final int DATA_OFFSET = 8;
        public static final int TIMESTAMP_OFFSET = 12;
        public static final int MESSAGE_OFFSET = 16;

        public static final int PAYLOAD_OFFSET = 16;
    }

    public class RecordOffsets {
        public static final int RECORD_START = 16;
        public static final int RECORD_DATA = 16;

        public static final int SEQUENCE_OFFSET = 18;
        public static final int HEADER_FLAG_OFFSET = 19;
        public static final int STATUS_OFFSET = 20;
        public static final int LENGTH_OFFSET = 22;
        public static final int FLAGS_OFFSET = 23;
        public static final int TIMESTAMP_OFFSET = 24;
        public static final int PAYLOAD_OFFSET = 28;
        public static final int END_OFFSET = 32;

        public static final int RECORD_SIZE = 16;
    }

    public class RecordFlags {
        public static final byte FLAG_BIT0 = 0x1;
        public static final byte FLAG_BIT1 = 0x2;
        public static final byte FLAG_BIT2 = 0x4;
        public static final byte FLAG_BIT3 = 0x8;
        public static final byte FLAG_BIT4 = 0x10;
        public static final byte FLAG_BIT5 = 0x20;
        public static final byte FLAG_BIT6 = 0x40;
        public static final byte FLAG_BIT7 = (byte)0x80;
    }

    public static byte combineFlags(byte b1, byte b2) {
        return (byte)(b1 | b2);
    }

    public static boolean hasFlagBit4(byte flags) {
        return (flags & RecordFlags.FLAG_BIT4) != 0;
    }

    public static boolean hasHighBit(byte flags) {
        return (flags & 0x80) != 0;
    }

    public RecordBuffer(int bufferSize) {
        data = new byte[bufferSize];
        writePosition = 0;
    }

    public RecordBuffer(int estimatedRecordCount, int extraBytes) {
        // Sized for exactly estimatedRecordCount records plus the header; for 10 records that is
        // 10*16+16 = 176 bytes. Writing past that capacity throws ArrayIndexOutOfBoundsException.
        data = new byte[estimatedRecordCount * RecordOffsets.RECORD_SIZE + HeaderOffsets.PAYLOAD_OFFSET];
        // Set initial segment header
        data[HeaderOffsets.FLAGS_OFFSET] = 1;
        data[HeaderOffsets.VERSION_OFFSET] = 16;
        data[HeaderOffsets.HEADER_LENGTH_OFFSET] = 2;
        writePosition = HeaderOffsets.PAYLOAD_OFFSET;
    }

    public void append(byte[] byteArray) {
        if (byteArray != null) {
            // A null array is skipped. The caller must make sure the array fits, since arraycopy
            // throws when writePosition plus its length runs past the end of data.
            System.arraycopy(byteArray, 0, data, writePosition, byteArray.length);
            writePosition += byteArray.length;
        }
    }

    public void writeTo(FileOutputStream fos) throws IOException {
        fos.write(data, 0, writePosition);
    }

    public void appendRecord(int messageNumber, long timestamp, boolean hasDefinition, boolean isBigEndian) {
        // Set initial record header
        int recordStartPosition = writePosition;
        // Stepping back by RECORD_SIZE lets the RecordOffsets constants, which count from 16, land
        // relative to the record start. The message number goes in bytes 0-1, then bytes 2 and 3
        // are set, the flags go in byte 7 and the timestamp in bytes 8-11; bytes 4-6 and 12-15
        // keep whatever they held.
        writePosition -= RecordOffsets.RECORD_SIZE;
        byte flags = 0;
        // Bit 4 marks a definition and bit 7 big-endian; with hasDefinition false and isBigEndian
        // true, flags is 0x80.
        flags = (byte)((hasDefinition ? RecordFlags.FLAG_BIT4 : 0)
                | (isBigEndian ? RecordFlags.FLAG_BIT7 : 0));
        // Only the low 16 bits of messageNumber are kept, low byte first; the timestamp below
        // likewise keeps only its low 32 bits, low byte first.
        data[writePosition + RecordOffsets.RECORD_START] = (byte) messageNumber;
        data[writePosition + RecordOffsets.RECORD_START + 1] = (byte) (messageNumber >> 8);
        data[writePosition + RecordOffsets.SEQUENCE_OFFSET] = RecordFlags.FLAG_BIT7;
        data[writePosition + RecordOffsets.HEADER_FLAG_OFFSET] = 4;
        data[writePosition + RecordOffsets.FLAGS_OFFSET] = flags;
        data[writePosition + RecordOffsets.TIMESTAMP_OFFSET] = (byte) timestamp;
        data[writePosition + RecordOffsets.TIMESTAMP_OFFSET + 1] = (byte) (timestamp >> 8);
        data[writePosition + RecordOffsets.TIMESTAMP_OFFSET + 2] = (byte) (timestamp >> 16);
        data[writePosition + RecordOffsets.TIMESTAMP_OFFSET + 3] = (byte) (timestamp >> 24);

        // Leaves writePosition exactly one record past where this call started.
        writePosition = recordStartPosition + RecordOffsets.RECORD_SIZE;
    }

    public DataRecord[] getRecordsFiltered(List<Byte> globalMessageNumbers) {

        // Counts only whole records after the header, so a partial trailing record is left out;
        // with writePosition 56, (56-16)/16 = 2.
        int numRecords = (writePosition - HeaderOffsets.PAYLOAD_OFFSET) / RecordOffsets.RECORD_SIZE;

        if (numRecords <= 0) {
            return null;
        }

        LinkedList<DataRecord> recordList = new LinkedList<DataRecord>();

        for (int i = 0; i < numRecords; i++) {
            int recordStart = i * RecordOffsets.RECORD_SIZE + HeaderOffsets.PAYLOAD_OFFSET;

            // Reads byte 0 and byte 7 of each 16-byte record.
            byte globalMesgNum = data[recordStart + RecordOffsets.RECORD_START
                - RecordOffsets.RECORD_START];
            byte recordFlags = data[recordStart + RecordOffsets.FLAGS_OFFSET
                - RecordOffsets.RECORD_START];
            // A null or empty filter accepts every record. Otherwise a record needs its first byte
            // in the list, bit 4 clear and bit 7 set, as appendRecord writes with hasDefinition
            // false and isBigEndian true. contains compares Byte values, so a message number above
            // 127 matches only as its negative byte, for example 200 as -56.
            boolean isValid = globalMessageNumbers == null || globalMessageNumbers.size() <= 0 ||
                (globalMessageNumbers.contains(globalMesgNum)
                && !hasFlagBit4(recordFlags)
                && hasHighBit(recordFlags));
            if (isValid) {
                // record matches the filter
                DataRecord record = new DataRecord(data, recordStart,
                    RecordOffsets.RECORD_SIZE);
                record.setMode((byte)1);
                recordList.add(record);
            }
        }

        if (recordList.size() > 0) {
            // we got one or more records
            return recordList.toArray(new DataRecord[recordList.size()]);
        }

        // Returns null instead of an empty array when nothing matched or no records exist, so
        // callers must check for null.
        return null;
    }

}
