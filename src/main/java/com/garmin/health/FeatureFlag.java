/*
 * Immutable on/off flag. The no-argument constructor delegates with false, so flags start
 * disabled.
 */
package com.garmin.health;

public class FeatureFlag {

    private final boolean enabled;

    public FeatureFlag() {
        this(false);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
