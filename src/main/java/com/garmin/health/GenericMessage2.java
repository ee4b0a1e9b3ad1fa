/*
 * Wraps an existing BaseMessage2 as a plain BaseMessage without adding behavior.
 */
package com.garmin.health;

public class GenericMessage2 extends BaseMessage {
    public GenericMessage2(final BaseMessage2 message) {
        super(message);
    }
}
