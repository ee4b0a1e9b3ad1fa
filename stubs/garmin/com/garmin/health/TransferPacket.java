/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a packet of a blob transfer on a
 * connection: its type in byte 0 (for an echo packet, 15, its sub-type in byte 1).
 */
package com.garmin.health;

public class TransferPacket {
    protected final int connectionId;
    protected final byte[] bytes;

    public TransferPacket(int connectionId, byte[] bytes) {
        this.connectionId = connectionId;
        this.bytes = bytes;
    }

    public int getConnectionId() { return connectionId; }

    public byte getByte(int index) { return bytes[index]; }

    public int getType() { return bytes[0]; }
}
