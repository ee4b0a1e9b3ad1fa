/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the 16-bit
 * checksum of a device message, worked byte by byte (CRC-16, reflected polynomial 0xA001).
 */
package com.garmin.health;

public final class Crc16 {
    private Crc16() {}

    public static int update(int crc, byte b) {
        crc = (crc ^ (b & 0xFF)) & 0xFFFF;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return crc;
    }
}
