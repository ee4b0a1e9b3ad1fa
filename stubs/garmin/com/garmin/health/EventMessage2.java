/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an event message from a device.
 */
package com.garmin.health;

import java.io.ByteArrayOutputStream;

public class EventMessage2 {
    private final byte[] bytes;

    public EventMessage2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public void writeTo(ByteArrayOutputStream out) {
        out.write(bytes, 0, bytes.length);
    }
}
