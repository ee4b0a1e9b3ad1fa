package com.garmin.health;

/**
 * Use this interface to receive messages.
 */
public interface MessageListener3 {

    /**
     * Method is called when a message has been retrieved.
     *
     * @param message the retrieved message.
     */
    void onMessage(MessageDefinition message);
}
