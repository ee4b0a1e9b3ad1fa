/*
 * Defines the vector_cadence_truth message, number 153. A static profile lists its fields, and
 * typed accessors read and write each one by field number. The time, crank angle and fractional
 * timestamp fields are handled as Float values and the revolution count as a Short.
 */
package com.garmin.health;

public class VectorCadenceTruthMesg extends MessageDefinition {
  public static final int TIMESTAMP = 253;

  public static final int TIME256 = 0;

  public static final int CRANK_ANGLE = 1;

  public static final int REVOLUTION_COUNT = 2;

  public static final int FRACTIONAL_TIMESTAMP = 4;

  public static final int CHECKSUM = 252;

  public static final int PAD = 251;

  protected static final MessageDefinition MESG_PROFILE;

  static {
    // Built once at class load; the fields are added in this order, and each field's list position
    // matters to code that indexes the fields list.
    MESG_PROFILE = new MessageDefinition("vector_cadence_truth",153);
    MESG_PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP, 134, 1.0d, 0.0d, "s", false, Profile.Type.DATE_TIME));
    MESG_PROFILE.addField(new FieldDefinition("time256", TIME256, 2, 256.0d, 0.0d, "s", false, Profile.Type.UINT8));
    // Index 1 is time256 only because it was the second field added; reordering the addField calls
    // above would attach this subfield to another field.
    MESG_PROFILE.fields.get(1).subfields.add(new SubfieldDefinition( 4, false, 0, 256.0d, 0.0d));
    // crank_angle is in brads and, like time256 and fractional_timestamp, is read and written as a
    // Float.
    MESG_PROFILE.addField(new FieldDefinition("crank_angle", CRANK_ANGLE, 132, 65536.0d, 0.0d, "brads", false, Profile.Type.UINT16));
    MESG_PROFILE.addField(new FieldDefinition("revolution_count", REVOLUTION_COUNT, 131, 1.0d, 0.0d, "", false, Profile.Type.SINT16));
    MESG_PROFILE.addField(new FieldDefinition("fractional_timestamp", FRACTIONAL_TIMESTAMP, 132, 32768.0d, 0.0d, "s", false, Profile.Type.UINT16));
    MESG_PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0d, 0.0d, "", false, Profile.Type.CHECKSUM));
    MESG_PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0d, 0.0d, "", false, Profile.Type.BYTE));
  }

  public VectorCadenceTruthMesg() {
    // Starts from the definition MessageFactory returns for number 153; the constructor taking a
    // MessageDefinition wraps one supplied by the caller.
    super(MessageFactory.create(153));
  }

  public void setTimestamp(DateTime timestamp) {
    setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
  }

  public void setFractionalTimestamp(Float fractionalTimestamp) {
    setFieldValue(FRACTIONAL_TIMESTAMP, 0, fractionalTimestamp, 65535);
  }

  public void setTime256(Float time256) {
    setFieldValue(TIME256, 0, time256, 65535);
  }

  public Short getChecksum() {
    return getFieldShortValue(CHECKSUM, 0, 65535);
  }

  public Float getCrankAngle() {
    return getFieldFloatValue(CRANK_ANGLE, 0, 65535);
  }

  public Float getFractionalTimestamp() {
    return getFieldFloatValue(FRACTIONAL_TIMESTAMP, 0, 65535);
  }

  public Byte getPad() {
    return getFieldByteValue(PAD, 0, 65535);
  }

  public Short getRevolutionCount() {
    return getFieldShortValue(REVOLUTION_COUNT, 0, 65535);
  }

  public Float getTime256() {
    return getFieldFloatValue(TIME256, 0, 65535);
  }

  public DateTime getTimestamp() {
    // Converts the stored long through toDateTime; setTimestamp stores DateTime.getTimestamp() for
    // the reverse direction.
    return toDateTime(getFieldLongValue(TIMESTAMP, 0, 65535));
  }

  public VectorCadenceTruthMesg(MessageDefinition msgDef) {
    super(msgDef);
  }

  public void setCrankAngle(Float crankAngle) {
    setFieldValue(CRANK_ANGLE, 0, crankAngle, 65535);
  }

  public void setChecksum(Short checksum) {
    setFieldValue(CHECKSUM, 0, checksum, 65535);
  }

  public void setRevolutionCount(Short revolutionCount) {
    setFieldValue(REVOLUTION_COUNT, 0, revolutionCount, 65535);
  }

  public void setPad(Byte pad) {
    setFieldValue(PAD, 0, pad, 65535);
  }
}
