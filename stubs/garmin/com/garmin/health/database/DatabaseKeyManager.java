/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): keeps the
 * passphrase of each encrypted database while the app runs. A database whose passphrase is kept is LOCKED
 * to it; one without is UNLOCKED.
 */
package com.garmin.health.database;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DatabaseKeyManager {
    public enum State { UNLOCKED, LOCKED }

    private static final Map<String, byte[]> PASSPHRASES = new ConcurrentHashMap<>();

    private DatabaseKeyManager() {}

    public static State getState(Context context, String databaseName) {
        return PASSPHRASES.containsKey(databaseName) ? State.LOCKED : State.UNLOCKED;
    }

    public static void setPassphrase(Context context, String databaseName, byte[] passphrase) {
        PASSPHRASES.put(databaseName, passphrase.clone());
    }
}
