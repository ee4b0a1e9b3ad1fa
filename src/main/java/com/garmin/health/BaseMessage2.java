/*
 * Wraps a byte array holding one framed message: a little-endian 16-bit total length at byte 0, a
 * 16-bit id at byte 2, the payload from byte 4, and a 16-bit CRC in the last two bytes that the
 * length covers. Subclasses keep their fields in the shared buffer and use the protected
 * little-endian read and write helpers on it. Set the length before computing, writing or reading
 * the CRC, because those methods find the CRC through getLength. Parcelling writes the buffer
 * capacity and then its bytes, and the private constructor reads them back in that order.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

/**
 * Wrapper class for raw messages.
 * It provides helper functions to extract the message content from the raw buffer.
 */

@SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
public class BaseMessage2 implements Parcelable, Comparable<BaseMessage2> {

    // Constants
    private final static int DEFAULT_CAPACITY = 0x4000; // 16K

    private final static int LENGTH_OFFSET = 0; // unsigned short, 2 bytes
    private final static int ID_OFFSET = 2; // unsigned short, 2 bytes

    public static final int ID_SIZE = 2; // unsigned short, 2 bytes
    public static final int MAX_CAPACITY = 0x4000; // 16K
    public static final int PAYLOAD_OFFSET = 4; // start of the payload - length, id
    // Four header bytes plus the two CRC bytes, so this is also the smallest buffer the size
    // constructor will allocate.
    protected static final int HEADER_SIZE = 6; // length, id, crc

    // Members
    protected final byte[] buffer;

    // Creator
    public static final Creator<BaseMessage2> CREATOR = new Creator<BaseMessage2>() {
        @Override
        public BaseMessage2 createFromParcel(Parcel in) {
            return new BaseMessage2(in);
        }

        @Override
        public BaseMessage2[] newArray(int size) {
            return new BaseMessage2[size];
        }
    };

    // Constructors
    public BaseMessage2(byte[] buffer) { this.buffer = buffer; }

    public BaseMessage2() {
        this(DEFAULT_CAPACITY);
    }

    // Clamps the capacity to between HEADER_SIZE and MAX_CAPACITY and records it as the message
    // length: a request of 2 gives a 6-byte buffer, and 20000 gives 16384.
    public BaseMessage2(int length) {
        length = Math.min(MAX_CAPACITY, Math.max(length, HEADER_SIZE));
        buffer = new byte[length];
        setLength(length);
    }

    // Rebuilds the message from the source's id and payload in a new buffer; the source's CRC is
    // not copied, so the new CRC bytes start as zero.
    public BaseMessage2(BaseMessage2 msg) {
        this(msg.getId(), msg.getPayload(), msg.getPayload().length);
    }

    // Sizes the buffer for header, payload and CRC, so a 3-byte payload gives length 9 with the
    // payload at bytes 4-6 and the CRC at 7-8; msgLength must not exceed msg.length or the copy
    // throws.
    public BaseMessage2(int id, byte[] msg, int msgLength) {
        this(msg.length + PAYLOAD_OFFSET + ID_SIZE);
        setId(id);
        System.arraycopy(msg, 0, buffer, PAYLOAD_OFFSET, msgLength);
    }

    // Allocates the buffer from the capacity written by writeToParcel, then fills it with the
    // parcelled bytes, which also replace the length header written by the size constructor.
    private BaseMessage2(Parcel in) {
        this(in.readInt());
        in.readByteArray(buffer);
    }

    // Covers every byte before the trailing CRC pair, starting from a zero seed; for a 7-byte
    // message it runs over bytes 0-4.
    public short computeCrc() {
        final int offset = 0;
        final int length = getLength() - ID_SIZE; // don't include the crc in the computation
        return crc16(buffer, offset, length, (short) 0);
    }

    // Feeds bytes offset through offset+length-1 to Crc16.update one at a time, starting from
    // crcOffset, and keeps the low 16 bits of the result.
    public static short crc16(final byte[] buffer, final int offset, final int length, final short crcOffset) {
        int crc = crcOffset;
        for (int j = offset; j < offset + length; ++j) {
            byte b = buffer[j];
            crc = Crc16.update(crc, b);
        }
        return (short) crc;
    }

    // Stores the CRC low byte first in the two bytes just before getLength, the order getCrc reads
    // them in; the result is always true.
    public boolean setCrc(final short crc) {
        int offset = getLength() - 2;
        buffer[offset++] = (byte) ((crc) & 0xff);
        buffer[offset] = (byte) ((crc >> 8) & 0xff);
        return true;
    }

    public short getCrc() {
        int offset = getLength() - 2;
        return readShort(offset);
    }

    // Returns the two little-endian bytes as a signed short, unlike readUint16, which yields 0 to
    // 65535 as an int.
    public short readShort(final int offset) {
        return (short)((buffer[offset] & 0xff) | ((buffer[offset + 1] << 8) & 0xff00));
    }

    public int getId() {
        return readUint16(ID_OFFSET);
    }

    public int getLength() {
        return readUint16(LENGTH_OFFSET);
    }

    protected int readUint24(int offset) { return (buffer[offset] & 0xff) | ((buffer[offset+1] << 8) & 0xff00) | ((buffer[offset+2] << 16) & 0xff0000);}

    protected static int readUint16At(byte[] buffer, int offset) {
        return (buffer[offset] & 0xff) | ((buffer[offset + 1] << 8) & 0xff00);
    }

    protected int readUint16(int offset) {
        return readUint16At(buffer, offset);
    }

    protected static long readUint32At(byte[] buffer, int offset) {
        long result = (buffer[offset] & 0xffL) |
                ((buffer[offset + 1] << 8) & 0xff00L) |
                ((buffer[offset + 2] << 16) & 0xff0000L);
        result = result | ((buffer[offset + 3] << 24) & 0xff000000L);
        return result;
    }

    protected long readUint32(int offset) {
        return readUint32At(buffer, offset);
    }

    protected long readUint64(int offset) {
        return ((buffer[offset] & 0xffL) |  ((buffer[offset + 1] << 8) & 0xff00L) |
                ((buffer[offset + 2] << 16) & 0xff0000L) | ((buffer[offset + 3] << 24) & 0xff000000L) |
                (((long) buffer[offset + 4] << 32) & 0xff00000000L) |  (((long) buffer[offset + 5] << 40) & 0xff0000000000L) |
                (((long) buffer[offset + 6] << 48) & 0xff000000000000L) | (((long) buffer[offset + 7] << 56) & 0xff00000000000000L));
    }

    // Copies the bytes between the 4-byte header and the 2-byte CRC, so a length of 9 yields a
    // 3-byte array.
    public byte[] getPayload() {
        int length = getLength() - PAYLOAD_OFFSET - ID_SIZE;
        byte[] payload = new byte[length];
        System.arraycopy(buffer, PAYLOAD_OFFSET, payload, 0, length);
        return payload;
    }

    public void setId(int id) {
        writeShort(ID_OFFSET, id);
    }

    protected void writeShort(int offset, int val) {
        buffer[offset] = (byte) (val);
        buffer[offset + 1] = (byte) (val >> 8);
    }

    public void writeInt16(int offset, final short val) {
        buffer[offset] = (byte)(val & 0xFF);
        buffer[offset + 1] = (byte)((val >> 8) & 0xFF);
    }

    protected void writeUint24 (int offset, int val) {
        buffer[offset] = (byte) (val);
        buffer[offset+1] = (byte) (val >> 8);
        buffer[offset+2] = (byte) (val >> 16);
    }

    protected void writeUint32 (int offset, int val) {
        buffer[offset] = (byte) (val);
        buffer[offset+1] = (byte) (val >> 8);
        buffer[offset+2] = (byte) (val >> 16);
        buffer[offset+3] = (byte) (val >> 24);
    }

    protected void writeUint32Long (int offset, long val) {
        buffer[offset] = (byte)(val & 0xFF);
        buffer[offset+1] = (byte)((val >> 8) & 0xFF);
        buffer[offset+2] = (byte)((val >> 16) & 0xFF);
        buffer[offset+3] = (byte)((val >> 24) & 0xFF);
    }

    protected void writeUint64(int offset, long val) {
        buffer[offset] = (byte) (val);
        buffer[offset+1] = (byte) (val >> 8);
        buffer[offset+2] = (byte) (val >> 16);
        buffer[offset+3] = (byte) (val >> 24);
        buffer[offset+4] = (byte) (val >> 32);
        buffer[offset+5] = (byte) (val >> 40);
        buffer[offset+6] = (byte) (val >> 48);
        buffer[offset+7] = (byte) (val >> 56);
    }

    // Only rewrites the header; the buffer keeps its capacity.
    public void setLength(int length) {
        writeShort(LENGTH_OFFSET, length);
    }

    public static int getPayloadOffset() { return PAYLOAD_OFFSET; }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeInt(buffer.length);
        out.writeByteArray(buffer);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "length: %1$d id: %2$d",
                getLength(),
                getId());
    }

    // Returns 0 when both buffers hold the same bytes and 1 in every other case, so it gives
    // equality but no ordering.
    @Override
    // we only check the buffer content for equality
    public int compareTo(BaseMessage2 other) {
        if (Arrays.equals(buffer, other.buffer)) return 0;
        return 1;
    }
}
