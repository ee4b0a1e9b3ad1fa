/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): told how a message sent to a watch fared:
 * answered, failed, retried, or not sent for an error.
 */
package com.garmin.health;

public interface SendCallback {
    void onSuccess(BaseMessage response);

    void onFailure(BaseMessage response);

    default void onRetry(int retries) {}

    default void onError(int errorCode) {}
}
