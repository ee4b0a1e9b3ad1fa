/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a packet of a transfer's data.
 */
package com.garmin.health;

public class DataPacket extends TransferPacket {
    private final byte[] payload;

    public DataPacket(int connectionId, byte[] bytes, byte[] payload) {
        super(connectionId, bytes);
        this.payload = payload;
    }

    public byte[] getPayload() { return payload; }
}
