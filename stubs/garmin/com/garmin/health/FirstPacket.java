/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the packet that starts a transfer, with its flags and first data.
 */
package com.garmin.health;

public class FirstPacket extends TransferPacket {
    private final int flags;
    private final byte[] data;

    public FirstPacket(int connectionId, byte[] bytes, int flags, byte[] data) {
        super(connectionId, bytes);
        this.flags = flags;
        this.data = data;
    }

    public int getFlags() { return flags; }

    public byte[] getData() { return data; }
}
