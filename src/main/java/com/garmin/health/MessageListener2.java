package com.garmin.health;

/**
 * Message2 listener interface.
 */
public interface MessageListener2
{
    /**
     * Called once for each incoming message handed to this listener.
     */
    void onMessage(IncomingMessage incomingMessage);
}
