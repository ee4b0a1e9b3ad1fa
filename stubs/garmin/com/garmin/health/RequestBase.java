/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a request to a device; its message number is its id.
 */
package com.garmin.health;

public class RequestBase extends BaseMessage2 {
    public RequestBase() {
        super();
    }

    public RequestBase(BaseMessage2 message) {
        super(message);
    }

    public void setMessageNumber(int messageNumber) {
        setId(messageNumber);
    }
}
