/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): where
 * a device's capability flags come from (the configuration message it sends), as bytes.
 */
package com.garmin.health;

public interface ConfigSource {
    byte[] toBytes();
}
