/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the FIT file kinds, each with the type byte that a directory filter asks for.
 */
package com.garmin.health;

public final class FileTypes {
    private FileTypes() {}

    public enum FileKind {
        ACTIVITY((byte) 4);

        private final byte value;

        FileKind(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }
}
