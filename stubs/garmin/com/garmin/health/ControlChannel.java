/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a channel that
 * registers with the message router for the message ids it handles and receives those messages
 * (onMessage, which hands them on to handleMessage where a channel answers them under that name).
 */
package com.garmin.health;

public interface ControlChannel {
    void register();

    void unregister();

    default void onMessage(BaseMessage2 message) {
        handleMessage(message);
    }

    default void handleMessage(BaseMessage2 message) {}
}
