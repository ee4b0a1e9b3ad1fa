/*
 * Request message preset to message number 5044, or wrapping a received message.
 */
package com.garmin.health;

public class StatusMessage extends RequestBase {

    public StatusMessage(final BaseMessage2 message) {
        super(message);
    }

    public StatusMessage() {
        setMessageNumber(5044);
    }
}
