/*
 * Typed view of the strain_temp_cal_start message, number 247. Its vex_start_offset and num_points
 * fields hold arrays of values accessed by index, alongside single checksum and pad values.
 */
package com.garmin.health;

public class StrainTempCalibrationMessage extends MessageDefinition {

    public static final int VEX_START_OFFSET = 0;
    public static final int NUM_POINTS = 1;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;
    /**
     * Filled by the static block below. The number 247 matches the one the no-argument constructor
     * passes to MessageFactory.
     */
    protected static final MessageDefinition DEFINITION =
            new MessageDefinition("strain_temp_cal_start", 247);

    static {
        DEFINITION.addField(new MessageField("vex_start_offset", VEX_START_OFFSET, 132, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.UINT16
        ));
        DEFINITION.addField(new MessageField("num_points", NUM_POINTS, 132, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.UINT16
        ));
        DEFINITION.addField(new MessageField("checksum", CHECKSUM, 2, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.CHECKSUM
        ));
        DEFINITION.addField(new MessageField("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    public StrainTempCalibrationMessage() {
        super(MessageFactory.createMessage(247));
    }

    public StrainTempCalibrationMessage(final MessageDefinition definition) {
        super(definition);
    }

    public int getNumPoints() {
        // Returns the count of stored num_points values, not a value. Read the entries with
        // getNumPointsAt or getNumPointsValues.
        return getNumFieldValues(NUM_POINTS, 65535);
    }

    public Byte getPad() {
        return getFieldByteValue(PAD, 0, 65535);
    }

    /**
     * Returns every vex_start_offset value at once, as boxed Integers.
     */
    public Integer[] getVexStartOffsetValues() {
        return getFieldIntegerValues(VEX_START_OFFSET, 65535);
    }

    /**
     * Like getNumPoints, this returns how many vex_start_offset entries exist, not an offset; two
     * stored offsets give 2.
     */
    public int getVexStartOffset() {
        return getNumFieldValues(VEX_START_OFFSET, 65535);
    }

    public Short getChecksum() {
        return getFieldShortValue(CHECKSUM, 0, 65535);
    }

    public Integer getNumPointsAt(int index) {
        return getFieldIntegerValue(NUM_POINTS, index, 65535);
    }

    public Integer getVexStartOffsetAt(int index) {
        return getFieldIntegerValue(VEX_START_OFFSET, index, 65535);
    }

    public Integer[] getNumPointsValues() {
        return getFieldIntegerValues(NUM_POINTS, 65535);
    }

    public void setChecksum(Short value) {
        setFieldValue(CHECKSUM, 0, value, 65535);
    }

    public void setPad(Byte value) {
        setFieldValue(PAD, 0, value, 65535);
    }

    /**
     * The index selects the array element to write, pairing with getVexStartOffsetAt for reading.
     */
    public void setVexStartOffset(int index, Integer value) {
        setFieldValue(VEX_START_OFFSET, index, value, 65535);
    }

    public void setNumPoints(int index, Integer value) {
        setFieldValue(NUM_POINTS, index, value, 65535);
    }
}
