/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a packet asking for the key of an encrypted transfer.
 */
package com.garmin.health;

public class EncryptionKeyPacket extends TransferPacket {
    public EncryptionKeyPacket(int connectionId, byte[] bytes) {
        super(connectionId, bytes);
    }
}
