/*
 * Maps one-byte audio channel codes (mono 0, stereo 1) to constants, and getCode gives the code
 * back.
 */
package com.garmin.health;

public enum AudioChannelMode {

    MONO((short) 0x00),

    STEREO((short) 0x01),

    INVALID((short) 0xFF);

    protected short code;

    AudioChannelMode(short code) {
        this.code = code;
    }

    public static AudioChannelMode fromCode(Short code) {
        for (AudioChannelMode bodyPosition : values()) {
            // A code that matches no constant gives INVALID. The Short is unboxed, so a null code
            // throws NullPointerException.
            if (code == bodyPosition.code) {
                return bodyPosition;
            }
        }

        return INVALID;
    }

    public static String nameOf(AudioChannelMode code) {
        return code.name();
    }

    public short getCode() {
        return this.code;
    }
}
