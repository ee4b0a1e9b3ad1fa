/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the request that opens a passkey generation, here only its passkey modes, each with the byte the device sends.
 */
package com.garmin.health;

public final class StkBeginGenerationRequest {
    private StkBeginGenerationRequest() {}

    public enum PasskeyMode {
        VISIBLE((byte) 0);

        private final byte value;

        PasskeyMode(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        /** The mode with this byte, or null when none has it. */
        public static PasskeyMode fromValue(byte value) {
            for (PasskeyMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }
}
