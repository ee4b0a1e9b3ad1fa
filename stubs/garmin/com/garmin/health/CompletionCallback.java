/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hears how an asynchronous start ended.
 */
package com.garmin.health;

public interface CompletionCallback {
    void onSuccess();

    void onFailure(Throwable error);
}
