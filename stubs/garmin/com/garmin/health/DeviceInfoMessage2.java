/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the device information (5024) that a
 * watch sends in the handshake, read in the layout HandshakeManager writes its own in: protocol
 * version, product number, unit id, software version, maximum packet size (little endian).
 */
package com.garmin.health;

import java.io.IOException;
import java.util.Locale;

public class DeviceInfoMessage2 extends BaseMessage2 {
    private static final int FIXED_LENGTH = 12;

    public DeviceInfoMessage2(BaseMessage2 message) throws IOException {
        super(message);
        if (getLength() - HEADER_SIZE < FIXED_LENGTH) {
            throw new IOException("device info too short: " + getLength());
        }
    }

    public int getProtocolVersion() { return readUint16(PAYLOAD_OFFSET); }

    public int getProductNumber() { return readUint16(PAYLOAD_OFFSET + 2); }

    public int getSoftwareVersion() { return readUint16(PAYLOAD_OFFSET + 8); }

    public int getMaxPacketSize() { return readUint16(PAYLOAD_OFFSET + 10); }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "[device info] protocol: %d, product: %d, software: %d, max packet: %d",
                getProtocolVersion(), getProductNumber(), getSoftwareVersion(), getMaxPacketSize());
    }
}
