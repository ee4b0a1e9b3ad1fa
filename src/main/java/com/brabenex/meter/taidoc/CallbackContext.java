/*
 * Declares two callbacks: one taking a title string and an error flag, and one taking no
 * arguments.
 */
package com.brabenex.meter.taidoc;

public interface CallbackContext {
    void afterCompleted(String alertTitle, boolean isOnError);
    void afterSyncComplete();
}
