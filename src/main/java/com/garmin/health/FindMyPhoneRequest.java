/*
 * Builds or wraps a find-my-phone message, id 5039, that carries one duration byte at offset 4.
 * The byte constructor writes the id and duration, then fixes the length at seven bytes.
 */
package com.garmin.health;

import java.util.Locale;

/**
 * Find my phone request carrying a duration in seconds.
 */
public class FindMyPhoneRequest extends BaseMessage2{
    private static final int MSG_ID_OFFSET = 1;
    private static final int DURATION_OFFSET = 4;
    private static final int CRC_OFFSET = 5;
    private static final int MESSAGE_LENGTH = 7;

    public static final int MESSAGE_TYPE = 5039;

    public FindMyPhoneRequest(BaseMessage2 baseMessage){
        super(baseMessage);
    }

    public FindMyPhoneRequest(byte duration){
        super(MESSAGE_LENGTH);
        setId(MESSAGE_TYPE);
        setDuration(duration);
        setLength(MESSAGE_LENGTH);
    }

    /**
     * The duration is a signed byte, so a value such as 200 reads back as -56 through getDuration
     * and toString.
     */
    private void setDuration(byte duration){buffer[DURATION_OFFSET] = duration;}
    public byte getDuration(){return buffer[DURATION_OFFSET];}

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[find my phone] msg id: %1$d, length: %2$d, duration (second): %3$d, crc: 0x%4$04x",
                getId(),
                getLength(),
                getDuration(),
                getCrc());
    }
}
