/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the packet that ends a transfer, with
 * the CRC of all its data and its sequence number.
 */
package com.garmin.health;

public class LastPacket extends TransferPacket {
    private final int crc;
    private final int sequence;

    public LastPacket(int connectionId, byte[] bytes, int crc, int sequence) {
        super(connectionId, bytes);
        this.crc = crc;
        this.sequence = sequence;
    }

    public int getCrc() { return crc; }

    public int getSequence() { return sequence; }
}
