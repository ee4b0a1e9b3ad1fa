/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a packet asking whether the transfer so far arrived.
 */
package com.garmin.health;

public class AckRequestPacket extends TransferPacket {
    public AckRequestPacket(int connectionId, byte[] bytes) {
        super(connectionId, bytes);
    }
}
