/*
 * Describes a settings message with six fields (a message index, three on/off flags, a checksum
 * and a pad byte) by registering them once on a static definition built for message number 309.
 * The constructors either ask MessageFactory for a fresh 309 definition or wrap an existing one.
 * Every accessor goes through the inherited setValue and get...Value calls, keyed by the field
 * numbers below. Flag values move as ToggleState codes, converted in both directions.
 */
package com.garmin.health;

public class MtbSettings extends MessageDefinition {

    /// Message index
    public static final int MESSAGE_INDEX = 254;
    /// Fork preview enabled
    public static final int FORK_PREVIEW = 0;
    /// Grit, flow and jump recording enabled
    public static final int GRIT_FLOW_JUMP = 1;
    /// Jump alerts enabled
    public static final int JUMP_ALERTS = 2;
    /// Checksum
    public static final int CHECKSUM = 252;
    /// Pad byte
    public static final int PAD = 251;

    protected static final MessageDefinition MTB_SETTINGS_PROFILE_DEF = new MessageDefinition("mtb_settings", 309);

    static {
        // Runs once at class loading, so each field is added a single time to the shared
        // definition however many instances are created.
        MTB_SETTINGS_PROFILE_DEF.addField(new FieldDefinition("message_index", MESSAGE_INDEX, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.MESSAGE_INDEX));
        MTB_SETTINGS_PROFILE_DEF.addField(new FieldDefinition("fork_preview_enabled", FORK_PREVIEW, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
        MTB_SETTINGS_PROFILE_DEF.addField(new FieldDefinition("grit_flow_jump_recording_enabled", GRIT_FLOW_JUMP, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
        MTB_SETTINGS_PROFILE_DEF.addField(new FieldDefinition("jump_alerts_enabled", JUMP_ALERTS, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));
        MTB_SETTINGS_PROFILE_DEF.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        MTB_SETTINGS_PROFILE_DEF.addField(new FieldDefinition("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    public MtbSettings() {
        super(MessageFactory.create(309));
    }

    /**
     * Builds on a definition supplied by the caller instead of a new one from MessageFactory.
     */
    public MtbSettings(MessageDefinition base) {
        super(base);
    }

    public void setMessageIndex(Integer value) {
        setValue(MESSAGE_INDEX, 0, value, 65535);
    }

    /**
     * Stores the enum's code, so passing null throws a NullPointerException here.
     */
    public void setForkPreview(ToggleState value) {
        setValue(FORK_PREVIEW, 0, Short.valueOf(value.code), 65535);
    }

    public void setGritFlowJump(ToggleState value) {
        setValue(GRIT_FLOW_JUMP, 0, Short.valueOf(value.code), 65535);
    }

    public void setJumpAlerts(ToggleState value) {
        setValue(JUMP_ALERTS, 0, Short.valueOf(value.code), 65535);
    }

    public void setChecksum(Short value) {
        setValue(CHECKSUM, 0, value, 65535);
    }

    public void setPad(Byte value) {
        setValue(PAD, 0, value, 65535);
    }

    public Short getChecksum() {
        return getShortValue(CHECKSUM, 0, 65535);
    }

    /**
     * A missing value stays null; otherwise the code is mapped back through ToggleState.fromCode.
     */
    public ToggleState getForkPreview() {
        Short value = getShortValue(FORK_PREVIEW, 0, 65535);
        return value == null ? null : ToggleState.fromCode(value);
    }

    public ToggleState getGritFlowJump() {
        Short value = getShortValue(GRIT_FLOW_JUMP, 0, 65535);
        return value == null ? null : ToggleState.fromCode(value);
    }

    public ToggleState getJumpAlerts() {
        Short value = getShortValue(JUMP_ALERTS, 0, 65535);
        return value == null ? null : ToggleState.fromCode(value);
    }

    public Integer getMessageIndex() {
        return getIntegerValue(MESSAGE_INDEX, 0, 65535);
    }

    public Byte getPad() {
        return getByteValue(PAD, 0, 65535);
    }

}
