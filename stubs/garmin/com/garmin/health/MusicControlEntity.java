/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an entity of a music control update: its source, category and flag bytes, then its data.
 */
package com.garmin.health;

public class MusicControlEntity {
    private final byte source;
    private final byte category;
    private final byte flags;
    private final byte[] data;

    public MusicControlEntity(byte source, byte category, byte flags, byte[] data) {
        this.source = source;
        this.category = category;
        this.flags = flags;
        this.data = data != null ? data.clone() : new byte[0];
    }

    /** The entity as sent: source, category, flags, then the data. */
    public byte[] toByteArray() {
        byte[] bytes = new byte[3 + data.length];
        bytes[0] = source;
        bytes[1] = category;
        bytes[2] = flags;
        System.arraycopy(data, 0, bytes, 3, data.length);
        return bytes;
    }
}
