/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the information of a session that holds a key.
 */
package com.garmin.health;

public class KeyedSessionInfo extends SessionInfo {
    private final byte[] key;

    public KeyedSessionInfo(long timestamp, byte[] key) {
        super(timestamp);
        this.key = key;
    }

    public byte[] getKey() { return key; }
}
