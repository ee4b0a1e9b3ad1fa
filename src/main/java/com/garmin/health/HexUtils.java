/*
 * Formats bytes as text for logs: an offset, hex and ASCII dump; a plain hex listing of 16 bytes
 * per line; a bracketed hex string; one byte with its character; and an int as four big-endian
 * bytes. Bytes that Android's TextUtils.isGraphic rejects, other than space, print as '.'.
 */
package com.garmin.health;

import android.text.TextUtils;

public class HexUtils {
    public static String hexDump(byte[] bytes, int offset, int length) {
        StringBuilder str = new StringBuilder();
        StringBuilder printable = new StringBuilder();

        if (bytes == null)
            bytes = new byte[0];

        if (length < 0)
            length = 0;

        // offset keeps counting positions as given; start is the clamped array index
        int start = offset;
        if (start < 0)
            start = 0;

        if ((start >= bytes.length) && (bytes.length > 0))
            start = bytes.length - 1;

        // Shortens length to what remains: with 10 bytes, start 8 and length 5, length becomes 2.
        if ((start + length > bytes.length)) {
            length = (bytes.length - start >= 0) ? bytes.length - start : 0;
        }

        for (int i = start; i < start + length; i++, offset++) {
            // Each 16th position ends the previous line with its printable column and starts a new
            // one labelled with a four-digit hex offset, e.g. offset 16 starts "0010 ".
            if (offset % 16 == 0) {
                if (offset > 0) {
                    str.append("     " + printable.toString());
                    str.append(String.format("\n%1$04x ", offset));
                    printable.setLength(0);
                } else
                    str.append(String.format("%1$04x ", offset));
            }

            if (offset % 4 == 0) {
                str.append(String.format("%1$s", " "));
            }

            str.append(String.format("%1$x", (bytes[i] & 0xF0) >> 4));
            str.append(String.format("%1$x", (bytes[i]) & 0x0F));

            if (TextUtils.isGraphic((char) bytes[i]) || bytes[i] == ' ')
                printable.append((char) bytes[i]);
            else
                printable.append('.');
        }

        if ((offset - 1) % 16 != 0 || printable.length() > 0) {
            str.append("     " + printable.toString());
        }
        return str.toString();
    }

    public static String hexDumpAll(byte[] bytes) {
        // Reads bytes.length before hexDump's null check, so a null array throws here.
        return hexDump(bytes, 0, bytes.length);
    }

    public static String hexBytes(byte[] bytes) {
        StringBuilder str = new StringBuilder();

        if (bytes == null)
            bytes = new byte[0];

        for (int i = 0, len = bytes.length; i < len; i++) {
            // A newline precedes every group of 16 bytes, including the first, so the output
            // begins with a line break.
            if (i % 16 == 0) {
                str.append(String.format("\n"));
            }

            str.append(String.format("%1$02x ", bytes[i]));
        }

        return str.toString();
    }

    public static String describeByte(int b) {
        char c = toPrintable((byte) b);

        return String.format("0x%1$02x = '%c'", b, c);
    }

    private static char toPrintable(byte b) {
        if (TextUtils.isGraphic((char) b) || b == ' ')
            return (char) b;

        return '.';
    }

    public static String toHexString(byte[] array) {
        // Null and empty arrays both give "[None]"; otherwise {0x0A, 0xFF} gives "[ 0A FF ]".
        if ((array == null) || (array.length <= 0)) {
            return "[None]";
        }
        StringBuffer sb = new StringBuffer("[ ");
        for (int i = 0; i < array.length; ++i) {
            sb.append(String.format("%02X", array[i]));
            sb.append(" ");
        }
        sb.append("]");

        return sb.toString();
    }

    public static byte[] intToBytes(int n) {
        // Most significant byte first: 0x01020304 gives {1, 2, 3, 4}.
        return  new byte[] {
            (byte)(n >>> 24),
            (byte)(n >>> 16),
            (byte)(n >>> 8),
            (byte)n };
    }
}
