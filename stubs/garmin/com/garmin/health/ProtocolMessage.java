/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a message of the device protocol, as
 * a message filter is asked about it, and the base of the ANCS command messages: a command id and the
 * AncsProtocol buffer, under the accessor names that those messages call.
 */
package com.garmin.health;

public abstract class ProtocolMessage extends AncsProtocol {
    protected CommandId commandId;

    protected ProtocolMessage(CommandId commandId) { this.commandId = commandId; }

    public abstract byte[] toBytes();

    public abstract void logDetails();

    public int getId() { return commandId.getValue(); }

    protected void setBuffer(byte[] buffer) { setData(buffer); }

    protected byte[] getBuffer() { return getData(); }

    protected int bufferLength() { return getData().length; }

    protected int length() { return bufferLength(); }

    protected void initBuffer() { setData(new byte[getLength()]); }

    protected byte[] buildBytes() { return getData(); }

    protected byte readByte(int offset) { return getData()[offset]; }

    protected int byteAt(int offset) { return readUInt8(offset); }

    protected int readUint16(int offset) { return readUInt8(offset) | readUInt8(offset + 1) << 8; }

    protected byte[] readBytes(int offset, int length) {
        if (offset + length > bufferLength()) {
            throw new IndexOutOfBoundsException("offset");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(getData(), offset, bytes, 0, length);
        return bytes;
    }

    protected void setByte(int offset, byte value) { writeByte(offset, value); }

    protected void writeShort(int offset, int value) {
        writeByte(offset, (byte) value);
        writeByte(offset + 1, (byte) (value >> 8));
    }

    protected void writeBytes(int offset, byte[] bytes, int length) { System.arraycopy(bytes, 0, getData(), offset, length); }

    protected void setBytes(int offset, byte[] bytes, int length) { writeBytes(offset, bytes, length); }
}
