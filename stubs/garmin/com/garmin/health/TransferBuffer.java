/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the data of a transfer received so far,
 * with its CRC (Crc16 over all its bytes).
 */
package com.garmin.health;

import java.io.ByteArrayOutputStream;

public class TransferBuffer {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public TransferBuffer(byte[] first) { append(first); }

    public void append(byte[] bytes) { data.write(bytes, 0, bytes.length); }

    /** Drops the last count bytes. */
    public void truncate(int count) {
        byte[] kept = data.toByteArray();
        data.reset();
        data.write(kept, 0, Math.max(0, kept.length - count));
    }

    public byte[] getBytes() { return data.toByteArray(); }

    public int getCrc() {
        int crc = 0;
        for (byte b : data.toByteArray()) {
            crc = Crc16.update(crc, b);
        }
        return crc;
    }
}
