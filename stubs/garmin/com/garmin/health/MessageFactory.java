/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the FIT
 * message factory: a new message of a number, with the fields of the definition built under that number.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public final class MessageFactory {
    private static final Map<Integer, MessageDefinition> DEFINITIONS = new HashMap<>();

    private MessageFactory() {
    }

    static synchronized void register(MessageDefinition definition) {
        DEFINITIONS.put(definition.num, definition);
    }

    public static synchronized MessageDefinition create(int num) {
        MessageDefinition definition = DEFINITIONS.get(num);
        return definition != null ? new MessageDefinition(definition) : new MessageDefinition("unknown", num, false);
    }

    public static MessageDefinition createMessage(int num) {
        return create(num);
    }

    public static MessageDefinition createDefinition(int num) {
        return create(num);
    }

    public static MessageDefinition getDefinition(int num) {
        return create(num);
    }
}
