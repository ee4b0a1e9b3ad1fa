/*
 * Builds message 5011 by serializing an EventMessage2 definition into a byte stream. Those bytes
 * are copied into the buffer right after the four header bytes, ahead of the two-byte crc, and the
 * recorded length grows by the copied size.
 */
package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class FitDefinitionMessage extends BaseMessage2 {

    public static final int MESSAGE_NUMBER = 5011;
    private static final int MESSAGE_LENGTH = 0x06;

    public FitDefinitionMessage(BaseMessage2 message) {
        super(message);
    }

    public FitDefinitionMessage(EventMessage2 definition) {
        setId(MESSAGE_NUMBER);
        setLength(MESSAGE_LENGTH);
        setDefinition(definition);
    }

    public void setDefinition(EventMessage2 definition) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        definition.writeTo(outputStream);
        byte[] definition_array = outputStream.toByteArray();
        // With the starting length of 6, the copy begins at byte 4; a 10-byte definition would
        // bring the length to 16.
        int index = getLength() - 2;
        System.arraycopy(definition_array,
                0,
                this.buffer,
                index,
                definition_array.length);
        setLength(getLength() + definition_array.length);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[fit definition] msg id: %1$d, length: %2$d, crc: 0x%3$04x",
                getId(),
                getLength(),
                getCrc());                };
}
