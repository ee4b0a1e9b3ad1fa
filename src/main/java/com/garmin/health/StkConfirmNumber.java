/*
 * Carries a 16-byte confirm number in a message with id 0x13F0 and total length 22. The number
 * sits at offset 4 and the CRC follows it at offset 20. One constructor wraps a received message;
 * the others allocate an outgoing buffer, set id and length, and may copy in a number.
 */
package com.garmin.health;

import java.util.Locale;

public class StkConfirmNumber extends BaseMessage2 {
    public static final int MESSAGE_ID = 0x13F0;
    /**
     * 4 bytes before the number, 16 for it and 2 after CRC_OFFSET make 22.
     */
    private static final int MESSAGE_LENGTH = 18 + 4;
    private static final int CONFIRM_NUMBER_OFFSET = 4;
    private static final int CONFIRM_NUMBER_LENGTH = 16;
    /**
     * 4 + 16 = 20, the first byte after the number.
     */
    private static final int CRC_OFFSET = CONFIRM_NUMBER_OFFSET + CONFIRM_NUMBER_LENGTH;

    public StkConfirmNumber(final BaseMessage2 message) {
        super(message);
    }

    public byte[] getConfirmNumber() {
        // Returns a copy, so changing it leaves the message buffer untouched.
        byte[] number = new byte[CONFIRM_NUMBER_LENGTH];
        System.arraycopy(buffer, CONFIRM_NUMBER_OFFSET, number, 0, CONFIRM_NUMBER_LENGTH);
        return number;
    }

    public void setConfirmNumber(final byte[] number) {
        // A null number counts as length 0, so it fails the same size check instead of reaching
        // arraycopy.
        int length = number != null ? number.length : 0;
        if (length != CONFIRM_NUMBER_LENGTH) {
            throw new IllegalArgumentException("Confirm number must be " + CONFIRM_NUMBER_LENGTH + " bytes");
        }
        System.arraycopy(number, 0, buffer, CONFIRM_NUMBER_OFFSET, length);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[stk confirm number] msg id: %1$d, length: %2$d, confirm number: %3$s, crc: 0x%4$04x",
                getId(),
                getLength(),
                HexUtils.toHexString(getConfirmNumber()),
                getCrc());
    }

    public StkConfirmNumber() {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setLength(MESSAGE_LENGTH);
    }

    public StkConfirmNumber(final byte[] number) {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        // A number of the wrong size throws here, before the length field is set.
        setConfirmNumber(number);
        setLength(MESSAGE_LENGTH);
    }
}
