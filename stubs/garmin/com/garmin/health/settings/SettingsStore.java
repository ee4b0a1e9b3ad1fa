/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the settings file that pairing sends to
 * a watch. None is kept here: asking for it fails.
 */
package com.garmin.health.settings;

import java.io.File;
import java.io.FileNotFoundException;

public final class SettingsStore {
    private SettingsStore() {}

    public static File getSettingsFile() throws FileNotFoundException {
        throw new FileNotFoundException("no settings file");
    }
}
