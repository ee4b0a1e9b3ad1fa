/*
 * Defines the dog_containment message, number 253, with a static field profile and typed getters
 * and setters that read and write each field by its number.
 */
package com.garmin.health;

public class DogContainmentMesg extends MessageDefinition {
  public static final int TIMESTAMP = 253;

  public static final int DOG_CONTAINMENT_EVENT = 0;

  public static final int CHECKSUM = 252;

  public static final int PAD = 251;

  protected static final MessageDefinition MESG_PROFILE;

  static {
    // Built once at class load; each FieldDefinition takes the field's name, its number constant
    // and its profile type, and the accessors below rely on these.
    MESG_PROFILE = new MessageDefinition("dog_containment",253);
    MESG_PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP, 134, 1.0d, 0.0d, "", false, Profile.Type.DATE_TIME));
    MESG_PROFILE.addField(new FieldDefinition("dog_containment_event", DOG_CONTAINMENT_EVENT, 0, 1.0d, 0.0d, "", false, Profile.Type.DOG_CONTAINMENT_EVENT));
    MESG_PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0d, 0.0d, "", false, Profile.Type.CHECKSUM));
    MESG_PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0d, 0.0d, "", false, Profile.Type.BYTE));
  }

  public DogContainmentMesg() {
    // Starts from the definition MessageFactory returns for message number 253; the other
    // constructor wraps a definition supplied by the caller.
    super(MessageFactory.create(253));
  }

  public void setTimestamp(DateTime timestamp) {
    // Stores the DateTime's numeric timestamp, which getTimestamp turns back into a DateTime
    // through toDateTime.
    setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
  }

  public void setChecksum(Short checksum) {
    setFieldValue(CHECKSUM, 0, checksum, 65535);
  }

  public Short getChecksum() {
    return getFieldShortValue(CHECKSUM, 0, 65535);
  }

  public DogContainmentEvent getDogContainmentEvent() {
    // Returns null when the field has no value; otherwise the stored number is mapped through
    // DogContainmentEvent.fromValue.
    Short value = getFieldShortValue(DOG_CONTAINMENT_EVENT, 0, 65535);
    if (value == null) return null;
    return DogContainmentEvent.fromValue(value);
  }

  public Byte getPad() {
    return getFieldByteValue(PAD, 0, 65535);
  }

  public DateTime getTimestamp() {
    return toDateTime(getFieldLongValue(TIMESTAMP, 0, 65535));
  }

  public DogContainmentMesg(MessageDefinition msgDef) {
    super(msgDef);
  }

  public void setDogContainmentEvent(DogContainmentEvent dogContainmentEvent) {
    setFieldValue(DOG_CONTAINMENT_EVENT, 0, Short.valueOf(dogContainmentEvent.value), 65535);
  }

  public void setPad(Byte pad) {
    setFieldValue(PAD, 0, pad, 65535);
  }
}
