/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device message read from another, kept as it is.
 */
package com.garmin.health;

public class BaseMessage extends BaseMessage2 {
    public BaseMessage(BaseMessage2 message) {
        super(message);
    }
}
