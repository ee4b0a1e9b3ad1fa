/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the router of
 * the connection layer, which sends messages to a watch and hands the messages it receives to the channel
 * registered for their id. No watch link exists here, and nothing implements it.
 */
package com.garmin.health;

public interface MessageRouter {
    void send(BaseMessage2 message, ResultListenerWrapper listener);

    void send(BaseMessage2 message);

    /** The same as send. */
    default void sendMessage(BaseMessage2 message) {
        send(message);
    }

    void sendMessageWithCallback(BaseMessage2 message, SendCallback callback);

    long getConnectionId();

    int getMaxPacketSize();

    void setMaxPacketSize(int maxPacketSize);

    void registerHandler(int messageId, ControlChannel channel);

    /** Answers the message that a channel is handling. */
    void reply(BaseMessage2 message);
}
