/*
 * Fixed nine-byte record holding a type, version, mode, intensity, 32-bit timestamp and flags.
 * parse reads each field from a fixed offset of the inherited data buffer, and serialize writes
 * them back at the same offsets. The byte-array constructor parses and discards any failure, so a
 * short or malformed array leaves a partly filled record.
 */
package com.garmin.health;

import java.io.Serializable;

public class EventRecord extends AncsProtocol implements Serializable {

    private static final long SERIAL_VERSION = 1L;

    private static final int DEFAULT_VERSION = 0x01;
    private static final int DEFAULT_MODE = 0x01;
    private static final int DEFAULT_INTENSITY = 0x01;
    private static final int DEFAULT_FLAGS = 0x01;

    private static final int UINT32_SIZE = 4;
    private static final int UINT8_SIZE = 1;
    /**
     * Layout is one byte each at offsets 0 to 3, the timestamp at 4 to 7, and one byte at offset
     * 8.
     */
    private static final int MESSAGE_LENGTH = UINT32_SIZE + UINT8_SIZE + UINT8_SIZE + UINT8_SIZE + UINT8_SIZE + UINT8_SIZE;   // 9 bytes

    private RecordType recordType;
    private int version;
    private RecordMode mode;
    private int intensity;
    private long timestamp;
    private int flags;

    public EventRecord(RecordType recordType, int version, RecordMode mode, int intensity, long timestamp, int flags) {
        this.recordType = recordType;
        this.version = version;
        this.mode = mode;
        this.intensity = intensity;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public void parse(byte[] data) throws IncompleteMessageException, InvalidFieldException, MessageVersionException {
        setData(data);

        try {
            // Both enums are encoded by ordinal, so a byte past the end of an enum's values throws
            // here. That error, like a short array, is reported as IncompleteMessageException with
            // an empty message.
            this.recordType = RecordType.values()[readUInt8(0)];
            this.version = readUInt8(1);
            this.mode = RecordMode.values()[readUInt8(2)];
            this.intensity = readUInt8(3);
            this.timestamp = readUInt32(4);  // uint32
            this.flags = readUInt8(8);

        } catch (Exception e) {
            throw new IncompleteMessageException("");
        }
    }

    /**
     *
     * @return byte array containing all the packet binary data for this command
     */
    @Override
    public byte[] serialize() {
        setData(new byte[getLength()]);
        writeByte(0, (byte) this.recordType.ordinal());
        writeByte(1, (byte) this.version);
        writeByte(2, (byte) this.mode.ordinal());
        // Intensity is capped at 127 so it fits a signed byte; 200 is written as 127, while 100 is
        // written unchanged.
        writeByte(3, this.intensity >= 128 ? (byte) 127 : (byte) this.intensity);
        writeUInt32(4, this.timestamp);  // uint32
        writeByte(8, (byte) this.flags);

        return getData();
    }

    public int getIntensity() {
        return intensity;
    }

    public RecordMode getMode() {
        return mode;
    }

    public int getVersion() {
        return version;
    }

    public RecordType getRecordType() {
        return recordType;
    }

    public int getFlags() {
        return flags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Tests only bit 0 of flags; flags 3 yields true and flags 2 yields false.
     */
    public boolean isFlagSet() {
        return (getFlags() & 1) != 0;
    }

    /**
     * Constructs an EventRecord by parsing the given bytes; parse errors are ignored
     */
    public EventRecord(byte[] value) {
        // If parse stops partway, fields assigned before the failure keep their parsed values and
        // the rest keep Java defaults: null enums and zero numbers.
        try {
            parse(value);
        } catch (IncompleteMessageException e) {}
        catch (InvalidFieldException e) {}
        catch (MessageVersionException e) {}
    }

    /**
     * @return the length of this message
     */
    @Override
    public int getLength() {
        return MESSAGE_LENGTH;
    }

}
