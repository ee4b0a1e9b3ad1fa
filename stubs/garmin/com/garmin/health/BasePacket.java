/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a packet sent to a device: its type in byte 0, then the bytes its subclass lays out, as many as its length.
 */
package com.garmin.health;

public abstract class BasePacket {
    protected final byte[] data;

    public BasePacket(byte[] data) {
        this.data = data;
    }

    /** A new packet of the subclass's length, all bytes zero. */
    public BasePacket() {
        this.data = new byte[getPacketLength()];
    }

    public void setPacketType(int packetType) {
        data[0] = (byte) packetType;
    }

    public abstract int getPacketLength();
}
