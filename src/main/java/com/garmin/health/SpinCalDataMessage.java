/*
 * Defines the calibration record with message number 86 and gives typed reads and writes for each
 * of its fields. The static block fills the shared SPIN_CAL_DATA definition once, when the class
 * is initialized, registering the seven data fields first and then checksum and pad. An instance
 * gets its backing message either from MessageFactory.createMessage(86) or from a definition
 * passed to the second constructor. Each accessor hands a field-number constant to an inherited
 * helper with 65535 as the last argument, and the indexed ones also pass an element index.
 */
package com.garmin.health;

public class SpinCalDataMessage extends MessageDefinition {

    public static final int FIELD_NUM_SAMPLES = 0;
    public static final int FIELD_BRIDGE_MAG = 4;
    public static final int FIELD_BRIDGE_MAG_DELTA = 5;
    public static final int FIELD_BRIDGE_MAG_VAR = 6;
    public static final int FIELD_ACCEL_ANGLE = 7;
    public static final int FIELD_ACCEL_ANGLE_DELTA = 8;
    public static final int FIELD_ACCEL_ANGLE_VAR = 9;
    public static final int FIELD_CHECKSUM = 252;
    public static final int FIELD_PAD = 251;

    /**
     * One definition per class rather than per instance; its name and number are fixed here, and
     * its field list is filled only by the static block below, which the language runs before any
     * constructor of this class can.
     */
    protected static final MessageDefinition SPIN_CAL_DATA = new MessageDefinition("ss_spin_cal_data", 86);


    static {
        // Arguments are name, field number, base-type code, scale, offset, unit, a boolean flag
        // and FieldType; code 2 appears with UINT8 and 132 with UINT16 throughout this block.
        SPIN_CAL_DATA.addField(new FieldDefinition("num_samples", FIELD_NUM_SAMPLES, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
        // bridge_mag is the only field here with a scale other than 1.0, namely 16.0, and it is
        // also the only one read and written as Float.
        SPIN_CAL_DATA.addField(new FieldDefinition("bridge_mag", FIELD_BRIDGE_MAG, 132, 16.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
        SPIN_CAL_DATA.addField(new FieldDefinition("bridge_mag_delta", FIELD_BRIDGE_MAG_DELTA, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
        SPIN_CAL_DATA.addField(new FieldDefinition("bridge_mag_var", FIELD_BRIDGE_MAG_VAR, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
        SPIN_CAL_DATA.addField(new FieldDefinition("accel_angle", FIELD_ACCEL_ANGLE, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
        SPIN_CAL_DATA.addField(new FieldDefinition("accel_angle_delta", FIELD_ACCEL_ANGLE_DELTA, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
        SPIN_CAL_DATA.addField(new FieldDefinition("accel_angle_var", FIELD_ACCEL_ANGLE_VAR, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));

        // Checksum and pad use field numbers 252 and 251, far from the 0–9 range of the data
        // fields, and they are registered after every data field.
        SPIN_CAL_DATA.addField(new FieldDefinition("checksum", FIELD_CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        SPIN_CAL_DATA.addField(new FieldDefinition("pad", FIELD_PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    /**
     * Asks MessageFactory for message 86, the same number SPIN_CAL_DATA was created with, and
     * hands the result to the MessageDefinition constructor.
     */
    public SpinCalDataMessage() {
        super(MessageFactory.createMessage(86));
    }

    /**
     * index selects one element of a multi-valued field; the matching plural getter, here
     * getAccelAngleVars, returns every element at once.
     */
    public Short getAccelAngleVar(final int index) {
        return getShortValue(FIELD_ACCEL_ANGLE_VAR, index, 65535);
    }

    public Float getBridgeMag(final int index) {
        return getFloatValue(FIELD_BRIDGE_MAG, index, 65535);
    }

    public Short getBridgeMagDelta(final int index) {
        return getShortValue(FIELD_BRIDGE_MAG_DELTA, index, 65535);
    }

    public Short getBridgeMagVar(final int index) {
        return getShortValue(FIELD_BRIDGE_MAG_VAR, index, 65535);
    }

    public Short getNumSamples(final int index) {
        return getShortValue(FIELD_NUM_SAMPLES, index, 65535);
    }

    public void setBridgeMag(final int index, final Float bridgeMag) {
        setFieldValue(FIELD_BRIDGE_MAG, index, bridgeMag, 65535);
    }

    public void setAccelAngleVar(final int index, final Short accelAngleVar) {
        setFieldValue(FIELD_ACCEL_ANGLE_VAR, index, accelAngleVar, 65535);
    }

    public void setBridgeMagDelta(final int index, final Short bridgeMagDelta) {
        setFieldValue(FIELD_BRIDGE_MAG_DELTA, index, bridgeMagDelta, 65535);
    }

    public void setBridgeMagVar(final int index, final Short bridgeMagVar) {
        setFieldValue(FIELD_BRIDGE_MAG_VAR, index, bridgeMagVar, 65535);
    }

    public void setNumSamples(final int index, final Short numSamples) {
        setFieldValue(FIELD_NUM_SAMPLES, index, numSamples, 65535);
    }

    /**
     * accel_angle is UINT16, so its values reach 65535, beyond Short's 32767 limit; this getter
     * and getAccelAngle therefore use Integer.
     */
    public Integer[] getAccelAngles() {
        return this.getIntegerArray(FIELD_ACCEL_ANGLE, 65535);
    }

    /**
     * UINT8 fields come back as Short because their top value, 255, does not fit Java's signed
     * Byte, which stops at 127.
     */
    public Short[] getAccelAngleDeltas() {
        return this.getShortArray(FIELD_ACCEL_ANGLE_DELTA, 65535);
    }

    public Short[] getAccelAngleVars() {
        return this.getShortArray(FIELD_ACCEL_ANGLE_VAR, 65535);
    }

    public Float[] getBridgeMags() {
        return this.getFloatArray(FIELD_BRIDGE_MAG, 65535);
    }

    public Short[] getBridgeMagDeltas() {
        return this.getShortArray(FIELD_BRIDGE_MAG_DELTA, 65535);
    }

    public Short[] getBridgeMagVars() {
        return this.getShortArray(FIELD_BRIDGE_MAG_VAR, 65535);
    }

    /**
     * Checksum and pad each hold one value, so their accessors fix the element index at 0 and take
     * no index argument.
     */
    public Short getChecksum() {
        return getShortValue(FIELD_CHECKSUM, 0, 65535);
    }

    /**
     * These Value getters pass no element index and return a primitive int, unlike the indexed
     * getters, which return a boxed type.
     */
    public int getAccelAngleValue() {
        return getIntValue(FIELD_ACCEL_ANGLE, 65535);
    }

    public int getAccelAngleDeltaValue() {
        return getIntValue(FIELD_ACCEL_ANGLE_DELTA, 65535);
    }

    public int getAccelAngleVarValue() {
        return getIntValue(FIELD_ACCEL_ANGLE_VAR, 65535);
    }

    public int getBridgeMagValue() {
        return getIntValue(FIELD_BRIDGE_MAG, 65535);
    }

    public int getBridgeMagDeltaValue() {
        return getIntValue(FIELD_BRIDGE_MAG_DELTA, 65535);
    }

    public int getBridgeMagVarValue() {
        return getIntValue(FIELD_BRIDGE_MAG_VAR, 65535);
    }

    public int getNumSamplesValue() {
        return getIntValue(FIELD_NUM_SAMPLES, 65535);
    }

    public Short[] getNumSamplesArray() {
        return this.getShortArray(FIELD_NUM_SAMPLES, 65535);
    }

    public SpinCalDataMessage(final MessageDefinition otmVal) {
        super(otmVal);
    }

    public Byte getPad() {
        return getByteValue(FIELD_PAD, 0, 65535);
    }

    public void setAccelAngle(final int index, final Integer accelAngle) {
        setFieldValue(FIELD_ACCEL_ANGLE, index, accelAngle, 65535);
    }

    public void setChecksum(final Short checksum) {
        setFieldValue(FIELD_CHECKSUM, 0, checksum, 65535);
    }

    public Integer getAccelAngle(final int index) {
        return getIntegerValue(FIELD_ACCEL_ANGLE, index, 65535);
    }

    public Short getAccelAngleDelta(final int index) {
        return getShortValue(FIELD_ACCEL_ANGLE_DELTA, index, 65535);
    }

    public void setAccelAngleDelta(final int index, final Short accelAngleDelta) {
        setFieldValue(FIELD_ACCEL_ANGLE_DELTA, index, accelAngleDelta, 65535);
    }

    public void setPad(final Byte pad) {
        setFieldValue(FIELD_PAD, 0, pad, 65535);
    }
}
