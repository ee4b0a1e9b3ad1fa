/*
 * Decodes little-endian integers and base-10 exponent floats from a byte array. A field-size code
 * selects the layout, and its low nibble gives the byte count. readInt and readFloat first check
 * that the bytes fit; when they do not, or when the code is unknown, they return the caller's
 * default. Private helpers assemble unsigned values, sign-extend them and scale mantissas.
 */
package com.garmin.health;

/**
 * FieldReader is used to extract values from a FIT field.
 *
 *
 */
public final class FieldReader {

    private final byte[] bytes;

    public FieldReader(byte[] bytes) {
        this.bytes = bytes;

    }

    /**
     * Reads an unsigned little-endian 16-bit value from two bytes.
     */
    private int readUint16(byte lsb, byte msb) {
        return toUnsigned(lsb) + (toUnsigned(msb) << 8);
    }

    private int readUint32(byte lsb, byte b1, byte b2, byte msb) {
        return toUnsigned(lsb) + (toUnsigned(b1) << 8) + (toUnsigned(b2) << 16) + (toUnsigned(msb) << 24);
    }

    /**
     * Reads the low bits-wide value as two's complement. With bits = 8, 0xFF gives -(0x80 - 0x7F)
     * = -1, while 0x7F comes back unchanged.
     */
    private int signExtend(int val, int bits) {
        final int signBit = 0x01 << (bits - 1);
        if ((val & signBit) == 0) {
            return val;
        }
        return -(signBit - (val & (signBit - 1)));
    }

    public int readInt(int field_size, int offset, int defaultVal) {
        // The low nibble is the width in bytes: 17 (0x11) needs 1 byte, 0x22 needs 2 and 20 (0x14)
        // needs 4.
        if (offset + lowNibble(field_size) > bytes.length) {
            return defaultVal;
        }
        switch (field_size) {
        case 17:
            return toUnsigned(bytes[offset]);

        case 18:
            return readUint16(bytes[offset], bytes[offset + 1]);

        case 20:
            return readUint32(bytes[offset], bytes[offset + 1], bytes[offset + 2], bytes[offset + 3]);

        case 0x21:
            return signExtend(toUnsigned(bytes[offset]), 8);

        case 0x22:
            return signExtend(readUint16(bytes[offset], bytes[offset + 1]), 16);

        case 0x24:
            return signExtend(readUint32(bytes[offset], bytes[offset + 1], bytes[offset + 2], bytes[offset + 3]), 32);

        }
        return defaultVal;
    }

    private int toUnsigned(byte b) {
        return b & 0xFF;
    }

    private int lowNibble(int field_size) {
        return field_size & 0x0F;
    }

    public float readFloat(int field_size, int offset, float defaultVal) {
        if (offset + lowNibble(field_size) > bytes.length) {
            return defaultVal;
        }
        switch (field_size) {
        case 50:
            // read the two byte decimal value
            return readFloat16(bytes[offset], bytes[offset + 1]);

        case 52:
            // read the four byte float value
            return readFloat32(bytes[offset], bytes[offset + 1], bytes[offset + 2], bytes[offset + 3]);
        }
        return defaultVal;
    }

    private float readFloat32(byte b0, byte b1, byte b2, byte b3) {

        // Read mantissa, sign byte
        final int mantissa = toUnsigned(b0) + (toUnsigned(b1) << 8) + (toUnsigned(b2) << 16);
        final int signed_mantissa = signExtend(mantissa, 24);
        // b3 is a signed byte, so the exponent ranges from -128 to 127. A mantissa of 0x000064
        // with b3 = 0xFE decodes to 100 × 10^-2 = 1.0.
        final int exponent = b3;

        return (float) (signed_mantissa * Math.pow(10.0, exponent));
    }

    private float readFloat16(byte b0, byte b1) {
        // b0 plus the low nibble of b1 forms a 12-bit signed mantissa, and the high nibble of b1
        // is a 4-bit signed exponent. For example, b0 = 0x19 and b1 = 0xF0 give mantissa 25 and
        // exponent -1, which is 2.5.
        final int decimalValue = toUnsigned(b0) + ((toUnsigned(b1) & 0x0F) << 8);
        final int decimalExp = toUnsigned(b1) >> 4;

        final int signed_mantissa = signExtend(decimalValue, 12);
        final int signed_exponent = signExtend(decimalExp, 4);

        return (float) (signed_mantissa * Math.pow(10.0, signed_exponent));
    }
}
