/*
 * Defines the video_settings message, number 218, with resolution, overlay, auto-record, checksum
 * and pad fields, each read and written by its field number through typed accessors.
 */
package com.garmin.health;

public class VideoSettingsMesg extends MessageDefinition {
  public static final int RESOLUTION = 0;

  public static final int OVERLAY = 1;

  public static final int AUTO_RECORD_ON_STARTUP = 2;

  public static final int CHECKSUM = 252;

  public static final int PAD = 251;

  protected static final MessageDefinition MESG_PROFILE;

  static {
    MESG_PROFILE = new MessageDefinition("video_settings",218);
    MESG_PROFILE.addField(new FieldDefinition("resolution", RESOLUTION, 2, 1.0d, 0.0d, "", false, Profile.Type.VIDEO_RESOLUTION));
    // overlay uses the VIDEO_OVERLAY_BITS profile type and is handled as a Long by setOverlay and
    // getOverlay.
    MESG_PROFILE.addField(new FieldDefinition("overlay", OVERLAY, 134, 1.0d, 0.0d, "", false, Profile.Type.VIDEO_OVERLAY_BITS));
    // auto_record_on_startup has the BOOL profile type, but the accessors expose it as a
    // ToggleState.
    MESG_PROFILE.addField(new FieldDefinition("auto_record_on_startup", AUTO_RECORD_ON_STARTUP, 0, 1.0d, 0.0d, "", false, Profile.Type.BOOL));
    MESG_PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0d, 0.0d, "", false, Profile.Type.CHECKSUM));
    MESG_PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0d, 0.0d, "", false, Profile.Type.BYTE));
  }

  public VideoSettingsMesg() {
    // Starts from the definition MessageFactory returns for message number 218.
    super(MessageFactory.create(218));
  }

  public void setAutoRecordOnStartup(ToggleState autoRecordOnStartup) {
    // Stores the ToggleState's value field as a Short; getAutoRecordOnStartup maps it back through
    // ToggleState.fromValue.
    setFieldValue(AUTO_RECORD_ON_STARTUP, 0, Short.valueOf(autoRecordOnStartup.value), 65535);
  }

  public void setOverlay(Long overlay) {
    setFieldValue(OVERLAY, 0, overlay, 65535);
  }

  public void setResolution(Short resolution) {
    setFieldValue(RESOLUTION, 0, resolution, 65535);
  }

  public ToggleState getAutoRecordOnStartup() {
    Short value = getFieldShortValue(AUTO_RECORD_ON_STARTUP, 0, 65535);
    // A field with no value gives null rather than a ToggleState constant.
    if (value == null) return null;
    return ToggleState.fromValue(value);
  }

  public Short getChecksum() {
    return getFieldShortValue(CHECKSUM, 0, 65535);
  }

  public Long getOverlay() {
    return getFieldLongValue(OVERLAY, 0, 65535);
  }

  public Byte getPad() {
    return getFieldByteValue(PAD, 0, 65535);
  }

  public Short getResolution() {
    return getFieldShortValue(RESOLUTION, 0, 65535);
  }

  public VideoSettingsMesg(MessageDefinition msgDef) {
    super(msgDef);
  }

  public void setPad(Byte pad) {
    setFieldValue(PAD, 0, pad, 65535);
  }

  public void setChecksum(Short checksum) {
    setFieldValue(CHECKSUM, 0, checksum, 65535);
  }
}
