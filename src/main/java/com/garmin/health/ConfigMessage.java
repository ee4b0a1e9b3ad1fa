/*
 * Builds an 8-byte outgoing message with id 5006, with the given capabilities short written at
 * offset 4.
 */
package com.garmin.health;

public class ConfigMessage extends BaseMessage2 {
    public static final int MESSAGE_NUMBER = 5006;
    private static final int PROTOCOL_VERSION = 2;
    private static final int MESSAGE_SIZE = 8;

    public ConfigMessage(short capabilities) {
        super(MESSAGE_SIZE);
        setId(MESSAGE_NUMBER);
        writeShort(4, capabilities);
    }
}
