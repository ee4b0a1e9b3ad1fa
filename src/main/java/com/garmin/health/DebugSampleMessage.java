package com.garmin.health;

import com.garmin.health.FitProfile.FieldType;

/**
 * Typed accessors for the "debug_sample" message, global number 46. Every getter and setter passes
 * the same 65535 argument, which must stay identical between reads and writes of a field.
 */
public class DebugSampleMessage extends MessageDefinition {

    public static final int TIMESTAMP = 253;
    public static final int TIME256 = 0;
    public static final int RAW = 2;
    public static final int DIFF = 3;
    public static final int DIFF_4BIT = 5;
    public static final int DIFF_8BIT = 6;
    public static final int DIFF_13BIT = 7;
    public static final int FRACTIONAL_TIMESTAMP = 8;
    public static final int STREAM_INDEX = 11;
    public static final int SAMPLE_STATUS = 12;
    public static final int RAW32 = 17;
    public static final int SRAW16 = 18;
    public static final int SRAW32 = 19;
    public static final int RAWF32 = 20;
    public static final int RAWD64 = 21;
    public static final int SAMPLE_COUNT = 22;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;
    /**
     * Shared profile, filled once by the static block below. The fields.get(n) calls rely on
     * addField order: 1 is time256, 4 is diff_4bit, 5 is diff_8bit and 6 is diff_13bit. Inserting
     * or reordering an addField shifts these indexes and attaches components to the wrong field.
     */
    protected static final MessageDefinition DEBUG_SAMPLE_PROFILE = new MessageDefinition("debug_sample", 46);

    static {
        // The second argument of each FieldDefinition matches the field-number constant above, for
        // example 253 = TIMESTAMP.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("timestamp", 253, 134, 1d, 0d, "s", false, FieldType.DATE_TIME));
        // A scale of 256 with unit "s" means a stored 128 reads as 0.5 s, which is why
        // getTime256() returns Float.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("time256", 0, 2, 256d, 0d, "s", false, FieldType.UINT8));
        // The component's first argument, 8, is FRACTIONAL_TIMESTAMP, so the 8 bits of time256
        // also expand into that field at the same scale of 256.
        DEBUG_SAMPLE_PROFILE.fields.get(1).components.add(new SubfieldDefinition(8, false, 8, 256d, 0d));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("raw", 2, 132, 1d, 0d, "counts", false, FieldType.UINT16));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff", 3, 131, 1d, 0d, "counts", false, FieldType.SINT16));
        // The components below repeat, per channel, one 16-bit value into field 2 (RAW) followed
        // by seven 4-bit values into field 3 (DIFF). With three channels of 8 samples that is 3 ×
        // (16 + 7×4) = 132 bits, or 16.5 bytes.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff_4bit_8s_3ch", 5, 13, 1d, 0d, "", false, FieldType.BYTE));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(3, false, 4, 1d, 0d));
        // This uses the same layout with 8-bit diffs: 3 × (16 + 7×8) = 216 bits, or 27 bytes.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff_8bit_8s_3ch", 6, 13, 1d, 0d, "", false, FieldType.BYTE));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(3, false, 8, 1d, 0d));
        // This uses the same layout with 13-bit diffs: 3 × (16 + 7×13) = 321 bits, just over 40
        // bytes.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff_13bit_8s_3ch", 7, 13, 1d, 0d, "", false, FieldType.BYTE));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(2, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(3, false, 13, 1d, 0d));
        // A scale of 32768 means a stored 16384 reads as 0.5 s.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("fractional_timestamp", 8, 132, 32768d, 0d, "s", false, FieldType.UINT16));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("stream_index", 11, 2, 1d, 0d, "", false, FieldType.UINT8));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sample_status", 12, 13, 1d, 0d, "", false, FieldType.BYTE));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("raw32", 17, 134, 1d, 0d, "counts", false, FieldType.UINT32));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sraw16", 18, 131, 1d, 0d, "counts", false, FieldType.SINT16));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sraw32", 19, 133, 1d, 0d, "counts", false, FieldType.SINT32));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("rawf32", 20, 136, 1d, 0d, "counts", false, FieldType.FLOAT32));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("rawd64", 21, 137, 1d, 0d, "counts", false, FieldType.FLOAT64));
        // sample_count uses the zero-invalid UINT8Z type, unlike the plain UINT8 stream_index.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sample_count", 22, 10, 1d, 0d, "", false, FieldType.UINT8Z));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("checksum", 252, 2, 1d, 0d, "", false, FieldType.CHECKSUM));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("pad", 251, 13, 1d, 0d, "", false, FieldType.BYTE));
    }

    public DebugSampleMessage() {
        // The message is built from global number 46, the same number the profile above is
        // registered under.
        super(MessageFactory.create(46));
    }

    public DebugSampleMessage(MessageDefinition globalDebugSampleMessage) {
        super(globalDebugSampleMessage);
    }

    public Byte getDiff4Bit(int index) {
        return getFieldByteValue(5, index, 65535);
    }

    public Byte getDiff8Bit(int index) {
        return getFieldByteValue(6, index, 65535);
    }

    public Integer getRaw(int index) {
        return getFieldIntegerValue(2, index, 65535);
    }

    public Integer[] getRaws() {
        return getFieldIntegerValues(2, 65535);
    }

    public Long[] getRaw32s() {
        return getFieldLongValues(17, 65535);
    }

    public Float getRawF32(int index) {
        return getFieldFloatValue(20, index, 65535);
    }

    public Byte getSampleStatus(int index) {
        return getFieldByteValue(12, index, 65535);
    }

    public Short getSraw16(int index) {
        return getFieldShortValue(18, index, 65535);
    }

    public Byte[] getSampleStatuses() {
        return getFieldByteValues(12, 65535);
    }

    public Short[] getSraw16s() {
        return getFieldShortValues(18, 65535);
    }

    public Integer[] getSraw32s() {
        return getFieldIntegerValues(19, 65535);
    }

    /**
     * Single-value accessors always read or write index 0 and ignore any further values of the
     * field.
     */
    public Short getStreamIndex() {
        return getFieldShortValue(11, 0, 65535);
    }

    public Float getTime256() {
        return getFieldFloatValue(0, 0, 65535);
    }

    /**
     * timestamp must not be null; it is dereferenced before the value is stored.
     */
    public void setTimestamp(DateTime timestamp) {
        setFieldValue(253, 0, timestamp.getTimestamp(), 65535);
    }

    public void setTime256(Float time256) {
        setFieldValue(0, 0, time256, 65535);
    }

    public void setDiff8Bit(int index, Byte diff8Bit) {
        setFieldValue(6, index, diff8Bit, 65535);
    }

    public void setStreamIndex(Short streamIndex) {
        setFieldValue(11, 0, streamIndex, 65535);
    }

    public Short getChecksum() {
        return getFieldShortValue(252, 0, 65535);
    }

    public Short[] getDiffs() {
        return getFieldShortValues(3, 65535);
    }

    public Byte[] getDiff13Bits() {
        return getFieldByteValues(7, 65535);
    }

    public Byte[] getDiff4Bits() {
        return getFieldByteValues(5, 65535);
    }

    public Byte[] getDiff8Bits() {
        return getFieldByteValues(6, 65535);
    }

    public Float getFractionalTimestamp() {
        return getFieldFloatValue(8, 0, 65535);
    }

    /**
     * Counts report how many values the field holds, the valid index range for the indexed getters
     * below.
     */
    public int getDiffCount() {
        return getNumFieldValues(3, 65535);
    }

    public int getDiff13BitCount() {
        return getNumFieldValues(7, 65535);
    }

    public int getDiff4BitCount() {
        return getNumFieldValues(5, 65535);
    }

    public int getDiff8BitCount() {
        return getNumFieldValues(6, 65535);
    }

    public int getRawCount() {
        return getNumFieldValues(2, 65535);
    }

    public DateTime getTimestamp() {
        return timestampToDateTime(getFieldLongValue(253, 0, 65535));
    }

    public int getRaw32Count() {
        return getNumFieldValues(17, 65535);
    }

    public int getRawD64Count() {
        return getNumFieldValues(21, 65535);
    }

    public Short getDiff(int index) {
        return getFieldShortValue(3, index, 65535);
    }

    public Byte getDiff13Bit(int index) {
        return getFieldByteValue(7, index, 65535);
    }

    public int getSraw16Count() {
        return getNumFieldValues(18, 65535);
    }

    public int getSraw32Count() {
        return getNumFieldValues(19, 65535);
    }

    public Byte getPad() {
        return getFieldByteValue(251, 0, 65535);
    }

    public Long getRaw32(int index) {
        return getFieldLongValue(17, index, 65535);
    }

    public Double getRawD64(int index) {
        return getFieldDoubleValue(21, index, 65535);
    }

    public Double[] getRawD64s() {
        return getFieldDoubleValues(21, 65535);
    }

    public Float[] getRawF32s() {
        return getFieldFloatValues(20, 65535);
    }

    public Short getSampleCount() {
        return getFieldShortValue(22, 0, 65535);
    }

    public Integer getSraw32(int index) {
        return getFieldIntegerValue(19, index, 65535);
    }

    public void setRaw(int index, Integer raw) {
        setFieldValue(2, index, raw, 65535);
    }

    public void setDiff4Bit(int index, Byte diff4Bit) {
        setFieldValue(5, index, diff4Bit, 65535);
    }

    public void setSampleCount(Short sampleCount) {
        setFieldValue(22, 0, sampleCount, 65535);
    }

    public void setSampleStatus(int index, Byte sampleStatus) {
        setFieldValue(12, index, sampleStatus, 65535);
    }

    public int getRawF32Count() {
        return getNumFieldValues(20, 65535);
    }

    public int getSampleStatusCount() {
        return getNumFieldValues(12, 65535);
    }

    public void setDiff(int index, Short diff) {
        setFieldValue(3, index, diff, 65535);
    }

    public void setSraw16(int index, Short sraw16) {
        setFieldValue(18, index, sraw16, 65535);
    }

    public void setDiff13Bit(int index, Byte diff13Bit) {
        setFieldValue(7, index, diff13Bit, 65535);
    }

    public void setSraw32(int index, Integer sraw32) {
        setFieldValue(19, index, sraw32, 65535);
    }

    public void setFractionalTimestamp(Float fractionalTimestamp) {
        setFieldValue(8, 0, fractionalTimestamp, 65535);
    }

    public void setChecksum(Short checksum) {
        setFieldValue(252, 0, checksum, 65535);
    }

    public void setRaw32(int index, Long raw32) {
        setFieldValue(17, index, raw32, 65535);
    }

    public void setRawF32(int index, Float rawF32) {
        setFieldValue(20, index, rawF32, 65535);
    }

    public void setRawD64(int index, Double rawD64) {
        setFieldValue(21, index, rawD64, 65535);
    }

    public void setPad(Byte pad) {
        setFieldValue(251, 0, pad, 65535);
    }

}
