/*
 * Message definition for message number 105, created through MessageFactory.create(105) or from a
 * given definition.
 */
package com.garmin.health;

public class PadCharacteristic extends MessageDefinition {
    protected static final MessageDefinition PAD_ATTRIBUTE = new MessageDefinition("pad", 105);

    public PadCharacteristic() {
        super(MessageFactory.create(105));
    }

    public PadCharacteristic(MessageDefinition message) {
        super(message);
    }
}
