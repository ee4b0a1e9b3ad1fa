/*
 * Capability whose accepts rejects every byte array, whatever its contents.
 */
package com.garmin.health;

public class NullPacketFilter implements Capability {

    @Override
    public boolean accepts(byte[] data) {
        return false;
    }
}
