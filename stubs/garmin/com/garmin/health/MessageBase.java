/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device message that answers a request (laid out as BaseMessage).
 */
package com.garmin.health;

public class MessageBase extends BaseMessage {
    public MessageBase(int length) {
        super(length);
    }

    public MessageBase(BaseMessage2 message) {
        super(message);
    }

    public static String messageStatusToString(int status) {
        return statusName(status);
    }
}
