/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a channel that
 * registers with the message router for the message ids it handles and receives those messages.
 */
package com.garmin.health;

public interface ControlChannel {
    void register();

    void unregister();

    void onMessage(BaseMessage2 message);
}
