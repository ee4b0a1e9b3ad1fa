/*
 * Describes message number 46, named debug_sample, for FIT encoding and decoding. A static block
 * fills one shared MessageDefinition with its fields, and each instance wraps a definition, either
 * a fresh one from MessageFactory or one the caller supplies, and exposes typed getters and
 * setters. Every accessor delegates to a base-class helper keyed by a field-number constant, so
 * the constants, the profile entries and the accessors must stay in step. The packed fields
 * diff_4bit, diff_8bit and diff_13bit carry component lists that spread their bits into RAW and
 * DIFF values, and time256 expands into fractional_timestamp. Components are attached by list
 * position, so the order of the addField calls matters.
 */
package com.garmin.health;

import com.garmin.health.FitProfile.FieldType;

public class DebugSampleMessage extends MessageDefinition {

    /**
     * Field numbers used both by the profile and by every accessor. They are not contiguous, so
     * they cannot double as positions in the profile's fields list.
     */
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
     * Shared profile, built once when the class loads. 46 is the same message number that the
     * no-argument constructor passes to MessageFactory.create.
     */
    protected static final MessageDefinition DEBUG_SAMPLE_PROFILE = new MessageDefinition("debug_sample", 46);

    static {
        // The fourth argument is the scale. Timestamp uses 1, so its stored count is read
        // unchanged, and getTimestamp turns it into a DateTime.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP, 134, 1d, 0d, "s", false, FieldType.DATE_TIME));
        // time256 uses scale 256, so one count is 1/256 s. Under the usual FIT rule of dividing by
        // the scale, a stored 128 reads as 0.5 s, which is why getTime256 returns a Float.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("time256", TIME256, 2, 256d, 0d, "s", false, FieldType.UINT8));
        // The 8 bits of time256 also expand into FRACTIONAL_TIMESTAMP at the same scale of 256.
        DEBUG_SAMPLE_PROFILE.fields.get(1).components.add(new SubfieldDefinition(FRACTIONAL_TIMESTAMP, false, 8, 256d, 0d));
        // raw (unsigned 16-bit) and diff (signed 16-bit) are the targets that the packed 4-, 8-
        // and 13-bit fields below expand into. The Integer and Short accessor types leave room for
        // their full ranges.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("raw", RAW, 132, 1d, 0d, "counts", false, FieldType.UINT16));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff", DIFF, 131, 1d, 0d, "counts", false, FieldType.SINT16));
        // The components below repeat, per channel, one 16-bit value into RAW followed
        // by seven 4-bit values into DIFF. With three channels of 8 samples that is 3 ×
        // (16 + 7×4) = 132 bits, or 16.5 bytes.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff_4bit_8s_3ch", DIFF_4BIT, 13, 1d, 0d, "", false, FieldType.BYTE));
        // fields.get(4) is the fifth field added, diff_4bit_8s_3ch. Adding or removing an addField
        // call above shifts this index and attaches the components to the wrong field.
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        // Second channel: a new 16-bit RAW value, then its seven 4-bit DIFF values.
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        // Third and last channel, with the same 16 + 7×4 layout.
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(4).components.add(new SubfieldDefinition(DIFF, false, 4, 1d, 0d));
        // diff_8bit_8s_3ch follows the same channel pattern with 8-bit diffs: 3 × (16 + 7×8) = 216
        // bits, or 27 bytes.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff_8bit_8s_3ch", DIFF_8BIT, 13, 1d, 0d, "", false, FieldType.BYTE));
        // fields.get(5) is diff_8bit_8s_3ch, again chosen by insertion order.
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        // Second channel's RAW value and its seven 8-bit DIFFs.
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        // Third channel.
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(5).components.add(new SubfieldDefinition(DIFF, false, 8, 1d, 0d));
        // diff_13bit_8s_3ch uses 13-bit diffs: 3 × (16 + 7×13) = 3 × 107 = 321 bits, just over 40
        // bytes.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("diff_13bit_8s_3ch", DIFF_13BIT, 13, 1d, 0d, "", false, FieldType.BYTE));
        // fields.get(6) is diff_13bit_8s_3ch by insertion order.
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        // Second channel.
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        // Third channel.
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(RAW, false, 16, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        DEBUG_SAMPLE_PROFILE.fields.get(6).components.add(new SubfieldDefinition(DIFF, false, 13, 1d, 0d));
        // fractional_timestamp has scale 32768 and is also the target of time256's component. Both
        // are fractions of a second, so a time256 of 128/256 and a fractional_timestamp of
        // 16384/32768 both mean 0.5 s.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("fractional_timestamp", FRACTIONAL_TIMESTAMP, 132, 32768d, 0d, "s", false, FieldType.UINT16));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("stream_index", STREAM_INDEX, 2, 1d, 0d, "", false, FieldType.UINT8));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sample_status", SAMPLE_STATUS, 13, 1d, 0d, "", false, FieldType.BYTE));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("raw32", RAW32, 134, 1d, 0d, "counts", false, FieldType.UINT32));
        // sraw16, sraw32, rawf32 and rawd64 hold signed and floating-point raw counts that stand
        // alone, with no component expansion into RAW or DIFF.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sraw16", SRAW16, 131, 1d, 0d, "counts", false, FieldType.SINT16));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sraw32", SRAW32, 133, 1d, 0d, "counts", false, FieldType.SINT32));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("rawf32", RAWF32, 136, 1d, 0d, "counts", false, FieldType.FLOAT32));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("rawd64", RAWD64, 137, 1d, 0d, "counts", false, FieldType.FLOAT64));
        // sample_count is the only field declared UINT8Z. getSampleCount returns it as a Short.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("sample_count", SAMPLE_COUNT, 10, 1d, 0d, "", false, FieldType.UINT8Z));
        // checksum has its own FieldType.CHECKSUM. setChecksum stores whatever value it is given,
        // and nothing in this class computes it.
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1d, 0d, "", false, FieldType.CHECKSUM));
        DEBUG_SAMPLE_PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1d, 0d, "", false, FieldType.BYTE));
    }

    /**
     * Builds on a definition obtained from MessageFactory for message 46. The other constructor
     * wraps a definition the caller already has.
     */
    public DebugSampleMessage() {
        super(MessageFactory.create(46));
    }

    public DebugSampleMessage(MessageDefinition globalDebugSampleMessage) {
        super(globalDebugSampleMessage);
    }

    /**
     * Every accessor passes 65535 as its last argument. Single-value getters take a value index,
     * the plural getters return all values as an array, and the Count methods report how many
     * values are stored.
     */
    public Byte getDiff4Bit(int index) {
        return getFieldByteValue(DIFF_4BIT, index, 65535);
    }

    public Byte getDiff8Bit(int index) {
        return getFieldByteValue(DIFF_8BIT, index, 65535);
    }

    /**
     * Returns an Integer rather than a Short because raw is unsigned 16-bit, and values from 32768
     * to 65535 would not fit in a Short.
     */
    public Integer getRaw(int index) {
        return getFieldIntegerValue(RAW, index, 65535);
    }

    public Integer[] getRaws() {
        return getFieldIntegerValues(RAW, 65535);
    }

    /**
     * raw32 is unsigned 32-bit, so its values come back as Long.
     */
    public Long[] getRaw32s() {
        return getFieldLongValues(RAW32, 65535);
    }

    public Float getRawF32(int index) {
        return getFieldFloatValue(RAWF32, index, 65535);
    }

    public Byte getSampleStatus(int index) {
        return getFieldByteValue(SAMPLE_STATUS, index, 65535);
    }

    public Short getSraw16(int index) {
        return getFieldShortValue(SRAW16, index, 65535);
    }

    public Byte[] getSampleStatuses() {
        return getFieldByteValues(SAMPLE_STATUS, 65535);
    }

    public Short[] getSraw16s() {
        return getFieldShortValues(SRAW16, 65535);
    }

    public Integer[] getSraw32s() {
        return getFieldIntegerValues(SRAW32, 65535);
    }

    /**
     * Returns a Short because stream_index is unsigned 8-bit, and values above 127 would not fit
     * in a Byte. Index 0 is used because the field holds a single value.
     */
    public Short getStreamIndex() {
        return getFieldShortValue(STREAM_INDEX, 0, 65535);
    }

    public Float getTime256() {
        return getFieldFloatValue(TIME256, 0, 65535);
    }

    /**
     * Stores the count from timestamp.getTimestamp(). A null argument throws NullPointerException
     * before any value is set.
     */
    public void setTimestamp(DateTime timestamp) {
        setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
    }

    public void setTime256(Float time256) {
        setFieldValue(TIME256, 0, time256, 65535);
    }

    public void setDiff8Bit(int index, Byte diff8Bit) {
        setFieldValue(DIFF_8BIT, index, diff8Bit, 65535);
    }

    public void setStreamIndex(Short streamIndex) {
        setFieldValue(STREAM_INDEX, 0, streamIndex, 65535);
    }

    public Short getChecksum() {
        return getFieldShortValue(CHECKSUM, 0, 65535);
    }

    public Short[] getDiffs() {
        return getFieldShortValues(DIFF, 65535);
    }

    public Byte[] getDiff13Bits() {
        return getFieldByteValues(DIFF_13BIT, 65535);
    }

    public Byte[] getDiff4Bits() {
        return getFieldByteValues(DIFF_4BIT, 65535);
    }

    public Byte[] getDiff8Bits() {
        return getFieldByteValues(DIFF_8BIT, 65535);
    }

    public Float getFractionalTimestamp() {
        return getFieldFloatValue(FRACTIONAL_TIMESTAMP, 0, 65535);
    }

    public int getDiffCount() {
        return getNumFieldValues(DIFF, 65535);
    }

    public int getDiff13BitCount() {
        return getNumFieldValues(DIFF_13BIT, 65535);
    }

    public int getDiff4BitCount() {
        return getNumFieldValues(DIFF_4BIT, 65535);
    }

    public int getDiff8BitCount() {
        return getNumFieldValues(DIFF_8BIT, 65535);
    }

    public int getRawCount() {
        return getNumFieldValues(RAW, 65535);
    }

    /**
     * Reads the stored count as a Long and converts it back through timestampToDateTime, pairing
     * with setTimestamp.
     */
    public DateTime getTimestamp() {
        return timestampToDateTime(getFieldLongValue(TIMESTAMP, 0, 65535));
    }

    public int getRaw32Count() {
        return getNumFieldValues(RAW32, 65535);
    }

    public int getRawD64Count() {
        return getNumFieldValues(RAWD64, 65535);
    }

    public Short getDiff(int index) {
        return getFieldShortValue(DIFF, index, 65535);
    }

    public Byte getDiff13Bit(int index) {
        return getFieldByteValue(DIFF_13BIT, index, 65535);
    }

    public int getSraw16Count() {
        return getNumFieldValues(SRAW16, 65535);
    }

    public int getSraw32Count() {
        return getNumFieldValues(SRAW32, 65535);
    }

    public Byte getPad() {
        return getFieldByteValue(PAD, 0, 65535);
    }

    public Long getRaw32(int index) {
        return getFieldLongValue(RAW32, index, 65535);
    }

    public Double getRawD64(int index) {
        return getFieldDoubleValue(RAWD64, index, 65535);
    }

    public Double[] getRawD64s() {
        return getFieldDoubleValues(RAWD64, 65535);
    }

    public Float[] getRawF32s() {
        return getFieldFloatValues(RAWF32, 65535);
    }

    /**
     * sample_count is UINT8Z and is returned as a Short, so values above 127 stay positive.
     */
    public Short getSampleCount() {
        return getFieldShortValue(SAMPLE_COUNT, 0, 65535);
    }

    public Integer getSraw32(int index) {
        return getFieldIntegerValue(SRAW32, index, 65535);
    }

    public void setRaw(int index, Integer raw) {
        setFieldValue(RAW, index, raw, 65535);
    }

    public void setDiff4Bit(int index, Byte diff4Bit) {
        setFieldValue(DIFF_4BIT, index, diff4Bit, 65535);
    }

    public void setSampleCount(Short sampleCount) {
        setFieldValue(SAMPLE_COUNT, 0, sampleCount, 65535);
    }

    public void setSampleStatus(int index, Byte sampleStatus) {
        setFieldValue(SAMPLE_STATUS, index, sampleStatus, 65535);
    }

    public int getRawF32Count() {
        return getNumFieldValues(RAWF32, 65535);
    }

    public int getSampleStatusCount() {
        return getNumFieldValues(SAMPLE_STATUS, 65535);
    }

    /**
     * Takes a Short for the signed 16-bit DIFF field. The diffs that the 4-, 8- and 13-bit
     * components expand into share this same field number.
     */
    public void setDiff(int index, Short diff) {
        setFieldValue(DIFF, index, diff, 65535);
    }

    public void setSraw16(int index, Short sraw16) {
        setFieldValue(SRAW16, index, sraw16, 65535);
    }

    public void setDiff13Bit(int index, Byte diff13Bit) {
        setFieldValue(DIFF_13BIT, index, diff13Bit, 65535);
    }

    /**
     * Takes an Integer, which matches the signed 32-bit SINT32 type exactly.
     */
    public void setSraw32(int index, Integer sraw32) {
        setFieldValue(SRAW32, index, sraw32, 65535);
    }

    public void setFractionalTimestamp(Float fractionalTimestamp) {
        setFieldValue(FRACTIONAL_TIMESTAMP, 0, fractionalTimestamp, 65535);
    }

    public void setChecksum(Short checksum) {
        setFieldValue(CHECKSUM, 0, checksum, 65535);
    }

    /**
     * Takes a Long so that unsigned 32-bit values above Integer.MAX_VALUE, such as 3000000000, can
     * be stored.
     */
    public void setRaw32(int index, Long raw32) {
        setFieldValue(RAW32, index, raw32, 65535);
    }

    public void setRawF32(int index, Float rawF32) {
        setFieldValue(RAWF32, index, rawF32, 65535);
    }

    public void setRawD64(int index, Double rawD64) {
        setFieldValue(RAWD64, index, rawD64, 65535);
    }

    public void setPad(Byte pad) {
        setFieldValue(PAD, 0, pad, 65535);
    }

}
