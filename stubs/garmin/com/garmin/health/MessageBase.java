/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device message that answers a request: the id of the request it answers opens its payload.
 */
package com.garmin.health;

public class MessageBase extends BaseMessage2 {
    public MessageBase(int length) {
        super(length);
    }

    public void setRequestMessageId(int requestMessageId) {
        writeShort(PAYLOAD_OFFSET, requestMessageId);
    }
}
