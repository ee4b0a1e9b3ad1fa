/*
 * Builds and reads a fixed 7-byte message with id 5041 whose payload is a single command byte at
 * offset 4, followed by the CRC. The nested enum maps each command to its wire number, and a
 * SparseArray filled when the enum loads turns a received byte back into a command. The CRC is
 * left to the caller, for example through computeCrc and setCrc.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

// 0x13b1
@SuppressWarnings({"SameParameterValue", "unused"})
public class MusicControlMessage extends BaseMessage2 {

    public static final int MSG_NUMBER = 5041; // 0x13b1

    private static final int COMMAND_SIZE = 1;
    private static final int COMMAND_OFFSET = PAYLOAD_OFFSET;
    private static final int CRC_OFFSET = COMMAND_OFFSET + COMMAND_SIZE; // crc follows the command

    // Four header bytes, one command byte and two CRC bytes give 7.
    private static final int TOTAL_LENGTH = HEADER_SIZE + COMMAND_SIZE;

    public MusicControlMessage(BaseMessage2 msg) {
        super(msg);
    }

    private void setCommandByte(byte command) {
        buffer[COMMAND_OFFSET] = command;
    }

    public byte getCommandByte() {
        return buffer[COMMAND_OFFSET];
    }

    public enum MusicCommand {
        TOGGLE_PLAY_PAUSE(0),
        SKIP_TO_NEXT_ITEM(1),
        SKIP_TO_PREVIOUS_ITEM(2),
        VOLUME_UP(3),
        VOLUME_DOWN(4),
        PLAY(5),
        PAUSE(6),
        SKIP_FORWARD(7),
        SKIP_BACKWARDS(8);

        private final int value;
        private static final SparseArray<MusicCommand> lookupByValue = new SparseArray<>(values().length);

        // initialize the lookup table at class loading time
        static {
            for (MusicCommand e : values()) {
                lookupByValue.put(e.value, e);
            }
        }

        MusicCommand(int value) {
            this.value = value;
        }

        public byte getByteValue() {
            return (byte)value;
        }

        /**
         * Returns null for any number not listed in the enum, as SparseArray.get does for a
         * missing key.
         */
        public static MusicCommand fromValue(int val) {
            return lookupByValue.get(val);
        }
    }

    @Override
    public String toString() {
        // getCommandByte is signed, so bytes from 0x80 up arrive as negative numbers and print
        // with a null command.
        MusicCommand command = MusicCommand.fromValue(getCommandByte());
        return String.format(Locale.getDefault(),
                "[music control] msg id: %1$d, length: %2$d, command: %3$d (%4$s), crc: 0x%5$04x",
                getId(),
                getLength(),
                getCommandByte(),
                command,
                getCrc());
    }

    public MusicControlMessage(byte command) {
        super(TOTAL_LENGTH);
        setId(MSG_NUMBER);
        setCommandByte(command);
        setLength(TOTAL_LENGTH);
    }

    // Writes the enum's ordinal, which equals its declared value for every command listed; a null
    // command leaves the byte at its initial zero.
    private void setCommand(MusicCommand musicCommand) {
        if (musicCommand != null) {
            setCommandByte((byte) musicCommand.ordinal());
        }
    }

    public MusicControlMessage(MusicCommand musicCommand) {
        super(TOTAL_LENGTH);
        setId(MSG_NUMBER);
        setCommand(musicCommand);
        setLength(TOTAL_LENGTH);
    }
}
