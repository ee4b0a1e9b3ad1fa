/*
 * Builds, or reads, the response to request message 5042 that lists supported command bytes. The
 * count byte sits at offset 7 and the commands follow one byte each from offset 8. The building
 * constructor writes both and sets the length to match.
 */
package com.garmin.health;

import java.util.Arrays;
import java.util.Locale;

public class MusicControlCapabilitiesResponse extends BaseMessage {
    private static final int COMMAND_SIZE = 1;
    private static final int COMMAND_COUNT_SIZE = COMMAND_SIZE;
    private static final int COMMANDS_LENGTH_OFFSET = COMMAND_COUNT_SIZE + 6;
    private static final int COMMANDS_START = COMMANDS_LENGTH_OFFSET + COMMAND_SIZE;
    private static final int RESPONSE_HEADER_LENGTH = 8;

    private static final int BASE_LENGTH = 10;

    public MusicControlCapabilitiesResponse(BaseMessage2 message) {
        super(message);
    }

    public MusicControlCapabilitiesResponse(byte[] supportedCommands, int mtu) {
        super(mtu);
        setRequestMessageId(5042);
        setCommands(supportedCommands);
    }

    private void setCommandCount(byte count) {
        buffer[COMMANDS_LENGTH_OFFSET] = count;

    }

    public byte getCommandCount() {
        return buffer[COMMANDS_LENGTH_OFFSET];
    }

    public byte[] getCommands() {
        // The array size comes from the stored count, which is read as a signed byte.
        byte[] results = new byte[getCommandCount()];
        for (int i = 0; i < results.length; i++) {
            results[i] = buffer[COMMANDS_START + i * COMMAND_SIZE];
        }

        return results;
    }

    @Override
    public String toString() {
        byte[] commands = getCommands();
        return String.format(Locale.getDefault(), "[music control capabilities response] msg id: %1$d, " +
                        "length: %2$d, request msg id: %3$d, msg status: %4$s, command count: %5$d, commands: %6$s, crc: 0x%7$04x", getId(),
                getLength(), getRequestMessageId(), BaseMessage.statusName(getMessageStatus()), getCommandCount(), Arrays.toString(commands),
                getCrc());
    }

    /**
     * The length is BASE_LENGTH plus one byte per command. Three commands give a count of 3, bytes
     * at offsets 8 to 10 and a length of 13; null writes a count of 0 and a length of 10.
     */
    private void setCommands(byte[] commands) {
        int effectiveLength = BASE_LENGTH;

        if (commands != null) {
            // The count is cast to byte, so an array of more than 127 entries does not keep its
            // true count.
            setCommandCount((byte) commands.length);
            for (int i = 0; i < commands.length; i++) {
                buffer[COMMANDS_START + i * COMMAND_SIZE] = commands[i];
            }

            effectiveLength += commands.length * COMMAND_SIZE;
        } else {
            setCommandCount((byte) 0);
        }

        setLength(effectiveLength);
    }
}
