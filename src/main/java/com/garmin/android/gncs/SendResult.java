/*
 * Holds the outcome of an SMS send, read through hasError and isPending.
 */
package com.garmin.android.gncs;

class SendResult {
    public static final boolean ENABLED = false;

    public boolean hasError() {
        return false;
    }

    public boolean isPending() {
        return false;
    }
}
