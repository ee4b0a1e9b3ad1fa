/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the base of the ANCS protocol's
 * messages, a byte buffer read and written little endian.
 */
package com.garmin.health;

public abstract class AncsProtocol implements Ancs {
    /** The kinds and modes of an event record, which no file names. */
    public enum RecordType {}

    public enum RecordMode {}

    private byte[] data;

    public abstract void parse(byte[] data) throws IncompleteMessageException, InvalidFieldException, MessageVersionException;

    public byte[] serialize() { return getData(); }

    protected abstract int getLength();

    protected void setData(byte[] data) { this.data = data; }

    /** The buffer, made as long as the message when nothing was set or parsed. */
    protected byte[] getData() {
        if (data == null) {
            data = new byte[getLength()];
        }
        return data;
    }

    protected int readUInt8(int offset) { return data[offset] & 0xFF; }

    protected long readUInt32(int offset) {
        return (readUInt8(offset) | readUInt8(offset + 1) << 8 | readUInt8(offset + 2) << 16 | (long) readUInt8(offset + 3) << 24);
    }

    protected void writeByte(int offset, byte value) { getData()[offset] = value; }

    protected void writeUInt32(int offset, long value) {
        for (int i = 0; i < 4; i++) {
            writeByte(offset + i, (byte) (value >> (8 * i)));
        }
    }
}
