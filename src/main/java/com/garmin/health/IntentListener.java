package com.garmin.health;

import android.content.Intent;

/**
 * Single-method callback for received intents, so it can be implemented with a lambda.
 */
public interface IntentListener {
    /**
     * Callback to an intent from a given source.
     *
     * @param intent The received Intent.
     */
    void onIntent(Intent intent);
}
