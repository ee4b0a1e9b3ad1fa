/*
 * Carries one chunk of a byte array of up to MAX_DATA_SIZE bytes, with fixed fields for the whole
 * array's size, the chunk's start offset and a CRC over the stored chunk bytes. A sender builds
 * the message with the capacity constructor and calls writeChunk repeatedly, advancing its start
 * index by each return value. A receiver wraps an incoming message and reads it back through the
 * getters.
 */
package com.garmin.health;

import java.util.Locale;

public class GncsDataSourceMessage extends BaseMessage2 {
    public static final int MAX_DATA_SIZE = 8192;
    public static final int MESSAGE_ID = 5035;

    private static final int PAYLOAD_SIZE_LENGTH = 2;
    private static final int TRANSFERRED_CRC_LENGTH = 2;
    private static final int DATA_OFFSET_LENGTH = 2;
    private static final int PAYLOAD_SIZE_FIELD = 4;
    private static final int TRANSFERRED_CRC_FIELD = 6;
    private static final int DATA_OFFSET_FIELD = 8;
    private static final int PAYLOAD_OFFSET = 10;
    private static final int FIXED_FIELDS_LENGTH = 10;
    /**
     * This counts the fixed fields plus two more bytes, so the length that setPayload and
     * writeChunk set is HEADER_LENGTH plus the payload bytes, while the payload itself begins at
     * PAYLOAD_OFFSET.
     */
    private static final int HEADER_LENGTH = 12;
    private static final int TRAILER_LENGTH = 4;

    public GncsDataSourceMessage(BaseMessage2 source) {
        super(source);
    }

    public GncsDataSourceMessage(int capacity) {
        super(capacity);
        setLength(HEADER_LENGTH);
        setId(MESSAGE_ID);
    }

    private void setPayload(byte[] data) {
        if (data != null) {
            System.arraycopy(data, 0, buffer, PAYLOAD_OFFSET, data.length);
            setLength(HEADER_LENGTH + data.length);
        } else {
            setLength(HEADER_LENGTH);
        }
    }

    private void setTransferredCrc(int crc) {
        writeShort(TRANSFERRED_CRC_FIELD, crc);
    }

    private void setDataOffset(int offset) {
        writeShort(DATA_OFFSET_FIELD, offset);
    }

    private void setPayloadSize(int size) {
        writeShort(PAYLOAD_SIZE_FIELD, size);
    }

    /**
     * The payload size is derived from the message length, so a message of exactly HEADER_LENGTH
     * bytes yields an empty array.
     */
    public byte[] getPayload() {
        int n = getLength() - HEADER_LENGTH;
        byte[] a = new byte[n];
        System.arraycopy(buffer, PAYLOAD_OFFSET, a, 0, n);
        return a;
    }

    public int getDataOffset() {
        return readUint16(DATA_OFFSET_FIELD);
    }

    public int getTransferredCrc() {
        return readUint16(TRANSFERRED_CRC_FIELD);
    }

    public int getPayloadSize() {
        return readUint16(PAYLOAD_SIZE_FIELD);
    }

    public int writeChunk(byte[] dataBuffer, int startIndex, int crc, byte[] sharedSecret, int mtu) {
        // A null, empty or oversized array, or a start index outside the array, returns -1 and
        // writes nothing.
        if (dataBuffer == null || dataBuffer.length <= 0 || dataBuffer.length > MAX_DATA_SIZE || startIndex < 0 || startIndex >= dataBuffer.length) {
            return -1;
        }

        byte[] payloadBuffer = dataBuffer;

        int capacity = computeChunkCapacity(mtu);
        int endIndex = startIndex + capacity;
        // The chunk is clamped to the bytes left: mtu 100 gives 84, and for a 200-byte array
        // starting at index 150 the end of 234 passes the array, so only 50 bytes are taken.
        capacity = endIndex >= payloadBuffer.length ? (payloadBuffer.length - startIndex) : capacity;

        int pcapacity = capacity;
        setPayloadSize(payloadBuffer.length);
        setDataOffset(startIndex);

        byte[] chunkBuffer = new byte[pcapacity];
        System.arraycopy(payloadBuffer, startIndex, chunkBuffer, 0, pcapacity);

        // Encryption can change the chunk length, so pcapacity tracks the stored bytes while
        // capacity still counts the source bytes consumed.
        if (sharedSecret != null) {
            chunkBuffer = PayloadCipher.encrypt(chunkBuffer, sharedSecret, true);
            pcapacity = chunkBuffer.length;
        }
        setPayload(chunkBuffer);

        setLength(pcapacity + HEADER_LENGTH);
        // The CRC covers the stored, possibly encrypted, payload bytes and is seeded with the crc
        // value passed in.
        setTransferredCrc(BaseMessage2.crc16(this.buffer, PAYLOAD_OFFSET, pcapacity, (short) crc));

        return capacity;
    }

    private int computeChunkCapacity(int mtu) {
        return mtu - HEADER_LENGTH - TRAILER_LENGTH;
    }

    @Override
    public String toString() {
        String dataHex = HexUtils.toHexString(getPayload());
        return String.format(Locale.ENGLISH,
                "[gncs data source] msg id: %1$d, length: %2$d, ancs payload size: %3$d, transferred data crc: 0x%4$04x, data offset: %5$d, ancs payload: %6$s, crc: 0x%7$04x",
                getId(), getLength(), getPayloadSize(), getTransferredCrc(), getDataOffset(), dataHex, getCrc());
    }

}
