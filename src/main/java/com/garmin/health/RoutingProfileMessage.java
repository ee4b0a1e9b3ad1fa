/*
 * Typed view of the routing_profile message. A static DEFINITION lists its fields, and the getters
 * and setters read and write values by field number through the inherited MessageDefinition
 * helpers. Enum-valued fields are stored as short codes, converted with each enum's fromValue on
 * read and its value field on write. A missing raw value reads as null.
 */
package com.garmin.health;

public class RoutingProfileMessage extends MessageDefinition {

    /**
     * These field numbers key addField and every accessor. Numbers 0 to 6 are this message's own
     * fields, while 254, 252 and 251 sit apart; the last two match CHECKSUM and PAD in the other
     * message classes here.
     */
    public static final int MESSAGE_INDEX = 254;
    public static final int MODE = 0;
    public static final int GUIDANCE_MODE = 1;
    public static final int LOCK_ON_ROAD = 2;
    public static final int AVOIDANCE = 3;
    public static final int RECALCULATE_MODE = 4;
    public static final int COURSE_NAVIGATION_ENABLED = 5;
    public static final int TURN_GUIDANCE_POPUP = 6;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;
    /**
     * Built once per class load and filled by the static block below. The name and the number 71
     * given here match what the no-argument constructor requests.
     */
    protected static final MessageDefinition DEFINITION = new MessageDefinition("routing_profile",
                                                                                71);

    static {
        // Each addField call binds a name to the field-number constant that the accessors below
        // pass, so a name and its constant must stay paired.
        DEFINITION.addField(new MessageField("message_index",
                                             MESSAGE_INDEX,
                                             132,
                                             1.0,
                                             0.0,
                                             "",
                                             false,
                                             FieldTypes.FieldType.MESSAGE_INDEX));
        DEFINITION.addField(new MessageField("mode", MODE, 0, 1.0, 0.0, "", false,
                FieldTypes.FieldType.ROUTING_MODE
        ));
        DEFINITION.addField(new MessageField("guidance_mode", GUIDANCE_MODE, 0, 1.0, 0.0, "", false,
                FieldTypes.FieldType.GUIDANCE_MODE
        ));
        // lock_on_road, course_navigation_enabled and turn_guidance_popup are declared BOOL but
        // are read and written through ToggleState.
        DEFINITION.addField(new MessageField("lock_on_road", LOCK_ON_ROAD, 0, 1.0, 0.0, "", false,
                FieldTypes.FieldType.BOOL));
        DEFINITION.addField(new MessageField("avoidance", AVOIDANCE, 132, 1.0, 0.0, "", false,
                FieldTypes.FieldType.ROUTING_AVOIDANCE
        ));
        DEFINITION.addField(new MessageField("recalculate_mode", RECALCULATE_MODE, 0, 1.0, 0.0, "", false,
                FieldTypes.FieldType.RECALCULATE_MODE));
        DEFINITION.addField(new MessageField("course_navigation_enabled", COURSE_NAVIGATION_ENABLED, 0, 1.0, 0.0, "",
                false, FieldTypes.FieldType.BOOL
        ));
        DEFINITION.addField(new MessageField("turn_guidance_popup", TURN_GUIDANCE_POPUP, 0, 1.0, 0.0, "",
                false, FieldTypes.FieldType.BOOL
        ));
        DEFINITION.addField(new MessageField("checksum", CHECKSUM, 2, 1.0, 0.0, "", false,
                FieldTypes.FieldType.CHECKSUM
        ));
        DEFINITION.addField(new MessageField("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    /**
     * Wraps the given definition as is, without consulting MessageFactory.
     */
    public RoutingProfileMessage(final MessageDefinition definition) {
        super(definition);
    }

    public RoutingProfileMessage() {
        // Starts from the message that MessageFactory builds for number 71.
        super(MessageFactory.createMessage(71));
    }

    public RouteType getGuidanceMode() {

        // Every accessor here reads index 0, since each field holds a single value. The 65535
        // argument is passed unchanged by all of them.
        Short guidanceModeValue = getFieldShortValue(GUIDANCE_MODE, 0, 65535);

        // An absent value gives null rather than a RouteType, so callers must check before use.
        if (guidanceModeValue == null) {
            return null;
        }
        else {
            return (RouteType.fromValue(guidanceModeValue));
        }
    }

    public Byte getPad() {
        return getFieldByteValue(PAD, 0, 65535);
    }

    public Short getChecksum() {
        return getFieldShortValue(CHECKSUM, 0, 65535);
    }

    public ToggleState getCourseNavigationEnabled() {

        Short courseNavigationEnabledValue = getFieldShortValue(COURSE_NAVIGATION_ENABLED, 0, 65535);

        if (courseNavigationEnabledValue == null) {
            return null;
        }
        else {
            return (ToggleState.fromValue(courseNavigationEnabledValue));
        }
    }

    public RecalculateMode getRecalculateMode() {

        Short recalculateModeValue = getFieldShortValue(RECALCULATE_MODE, 0, 65535);

        // As with guidance mode, an unset recalculate_mode propagates as null instead of being
        // mapped.
        if (recalculateModeValue == null) {
            return null;
        }
        else {
            return (RecalculateMode.fromValue(recalculateModeValue));
        }
    }

    public Integer getMessageIndex() {
        return getFieldIntegerValue(MESSAGE_INDEX, 0, 65535);
    }

    public ToggleState getLockOnRoad() {

        Short lockOnRoadValue = getFieldShortValue(LOCK_ON_ROAD, 0, 65535);

        if (lockOnRoadValue == null) {
            return null;
        }
        else {
            return (ToggleState.fromValue(lockOnRoadValue));
        }
    }

    public RoutingMode getMode() {

        Short modeValue = getFieldShortValue(MODE, 0, 65535);

        if (modeValue == null) {
            return null;
        }
        else {
            return (RoutingMode.fromValue(modeValue));
        }
    }

    public ToggleState getTurnGuidancePopup() {

        Short turnGuidancePopupValue = getFieldShortValue(TURN_GUIDANCE_POPUP, 0, 65535);

        if (turnGuidancePopupValue == null) {
            return null;
        }
        else {
            return (ToggleState.fromValue(turnGuidancePopupValue));
        }
    }

    /**
     * Unlike the other enum-typed fields, avoidance is returned as its raw Integer with no
     * conversion.
     */
    public Integer getAvoidance() {
        return getFieldIntegerValue(AVOIDANCE, 0, 65535);
    }


    public void setAvoidance(Integer value) {
        setFieldValue(AVOIDANCE, 0, value, 65535);
    }

    public void setTurnGuidancePopup(ToggleState value) {
        // The ToggleState argument must be non-null, because its value field is read and boxed
        // into a Short before anything is stored.
        setFieldValue(TURN_GUIDANCE_POPUP, 0, Short.valueOf(value.value), 65535);
    }

    public void setChecksum(Short value) {
        setFieldValue(CHECKSUM, 0, value, 65535);
    }

    public void setRecalculateMode(RecalculateMode value) {
        setFieldValue(RECALCULATE_MODE, 0, Short.valueOf(value.value), 65535);
    }

    public void setCourseNavigationEnabled(ToggleState value) {
        setFieldValue(COURSE_NAVIGATION_ENABLED, 0, Short.valueOf(value.value), 65535);
    }

    public void setPad(Byte value) {
        setFieldValue(PAD, 0, value, 65535);
    }

    public void setMode(RoutingMode value) {
        setFieldValue(MODE, 0, Short.valueOf(value.value), 65535);
    }

    public void setMessageIndex(Integer value) {
        setFieldValue(MESSAGE_INDEX, 0, value, 65535);
    }

    public void setLockOnRoad(ToggleState value) {
        setFieldValue(LOCK_ON_ROAD, 0, Short.valueOf(value.value), 65535);
    }

    public void setGuidanceMode(RouteType value) {
        // Writes the RouteType's short code, which getGuidanceMode maps back through
        // RouteType.fromValue.
        setFieldValue(GUIDANCE_MODE, 0, Short.valueOf(value.value), 65535);
    }
}
