/*
 * Typed view of the system_user_behavior message, number 291. It covers a timestamp, event and
 * popup codes, battery level, session ids, sport and sub-sport, GPS and calibration codes, and a
 * notification count. Getters read by field number through the MessageDefinition helpers, convert
 * enum-typed codes with fromValue and return null when a value is missing. Setters write the raw
 * codes back, and session_id is the only field handled as an indexed array.
 */
package com.garmin.health;

public class SystemUserBehaviorMessage extends MessageDefinition {

    /**
     * These field numbers are used by addField and every accessor. Timestamp is 253, checksum 252
     * and pad 251, set apart from the message's own fields 0 to 9.
     */
    public static final int TIMESTAMP = 253;
    public static final int SYSTEM_EVENT = 0;
    public static final int SYSTEM_POPUP = 1;
    public static final int BATTERY_PERCENT = 2;
    public static final int SESSION_ID = 3;
    public static final int SPORT = 4;
    public static final int SUB_SPORT = 5;
    public static final int CONNECTED_GPS = 6;
    public static final int HND_CAL_TYPE = 7;
    public static final int HND_CAL_EVENT = 8;
    public static final int SMRT_NOTI_CNT = 9;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;
    /**
     * Filled by the static block below. The number 291 here matches the one the no-argument
     * constructor requests from MessageFactory.
     */
    protected static final MessageDefinition DEFINITION =
            new MessageDefinition("system_user_behavior", 291);

    static {
        // timestamp is declared DATE_TIME and surfaces as a FitDateTime through
        // timestampToDateTime.
        DEFINITION.addField(new MessageField("timestamp", TIMESTAMP, 134, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.DATE_TIME
        ));
        // system_event and hnd_cal_event have enum-like FieldTypes but are exposed as raw Long
        // values, with no conversion in either direction.
        DEFINITION.addField(new MessageField("system_event", SYSTEM_EVENT, 140, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.SYSTEM_EVENT
        ));
        DEFINITION.addField(new MessageField("system_popup", SYSTEM_POPUP, 0, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.SYSTEM_POPUP
        ));
        DEFINITION.addField(new MessageField("battery_percent", BATTERY_PERCENT, 2, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.UINT8
        ));
        DEFINITION.addField(new MessageField("session_id", SESSION_ID, 2, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.UINT8
        ));
        // sport and sub_sport are stored as independent short codes, and nothing here checks that
        // a sub-sport fits the sport.
        DEFINITION.addField(new MessageField("sport", SPORT, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SPORT));
        DEFINITION.addField(new MessageField("sub_sport", SUB_SPORT, 0, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.SUB_SPORT
        ));
        DEFINITION.addField(new MessageField("connected_gps", CONNECTED_GPS, 0, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.CONNECTED_GPS
        ));
        DEFINITION.addField(new MessageField("hnd_cal_type", HND_CAL_TYPE, 0, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.HND_CAL_TYPE
        ));
        DEFINITION.addField(new MessageField("hnd_cal_event", HND_CAL_EVENT, 140, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.HND_CAL_EVENT
        ));
        DEFINITION.addField(new MessageField("smrt_noti_cnt", SMRT_NOTI_CNT, 134, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.UINT32
        ));
        DEFINITION.addField(new MessageField("checksum", CHECKSUM, 2, 1.0, 0.0, "", false,
                                             FieldTypes.FieldType.CHECKSUM
        ));
        DEFINITION.addField(new MessageField("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    public SystemUserBehaviorMessage() {
        super(MessageFactory.createMessage(291));
    }

    public SystemUserBehaviorMessage(final MessageDefinition definition) {
        super(definition);
    }

    /**
     * An unset hnd_cal_type reads as null; otherwise the short code goes through
     * HndCalType.fromValue. The other enum getters below follow the same pattern.
     */
    public HndCalType getHndCalType() {
        Short hndCalTypeValue = getFieldShortValue(HND_CAL_TYPE, 0, 65535);
        if (hndCalTypeValue == null) {
            return null;
        }
        return HndCalType.fromValue(hndCalTypeValue);
    }

    /**
     * Counts the stored session_id entries. This is the only field here read at positions other
     * than 0, so pair it with getSessionIdAt and getSessionIds.
     */
    public int getNumSessionIds() {
        return getNumFieldValues(SESSION_ID, 65535);
    }

    public SystemPopup getSystemPopup() {
        Short systemPopupValue = getFieldShortValue(SYSTEM_POPUP, 0, 65535);
        if (systemPopupValue == null) {
            return null;
        }
        return SystemPopup.fromValue(systemPopupValue);
    }

    public SubSportType getSubSport() {
        Short subSportValue = getFieldShortValue(SUB_SPORT, 0, 65535);
        if (subSportValue == null) {
            return null;
        }
        return SubSportType.fromValue(subSportValue);
    }

    public Long getSmrtNotiCnt() {
        // smrt_noti_cnt is declared UINT32 and read as a Long, which is wide enough for the whole
        // unsigned range.
        return getFieldLongValue(SMRT_NOTI_CNT, 0, 65535);
    }

    public ConnectedGps getConnectedGps() {
        Short connectedGpsValue = getFieldShortValue(CONNECTED_GPS, 0, 65535);
        if (connectedGpsValue == null) {
            return null;
        }
        return ConnectedGps.fromValue(connectedGpsValue);
    }

    public Byte getPad() {
        return getFieldByteValue(PAD, 0, 65535);
    }

    public Short getChecksum() {
        return getFieldShortValue(CHECKSUM, 0, 65535);
    }

    public FitDateTime getTimestamp() {
        // The stored value is a Long that timestampToDateTime turns into a FitDateTime.
        // setTimestamp stores getTimestamp() of its argument, so both go through the same raw
        // field.
        return timestampToDateTime(getFieldLongValue(TIMESTAMP, 0, 65535));
    }

    /**
     * Returned as the raw Short stored, with no scaling or range check applied here.
     */
    public Short getBatteryPercent() {
        return getFieldShortValue(BATTERY_PERCENT, 0, 65535);
    }

    public Long getHndCalEvent() {
        return getFieldLongValue(HND_CAL_EVENT, 0, 65535);
    }

    public SportType getSport() {
        Short sportValue = getFieldShortValue(SPORT, 0, 65535);
        if (sportValue == null) {
            return null;
        }
        return SportType.fromValue(sportValue);
    }

    public Short[] getSessionIds() {
        return getFieldShortValues(SESSION_ID, 65535);
    }

    public Short getSessionIdAt(int index) {
        return getFieldShortValue(SESSION_ID, index, 65535);
    }

    public Long getSystemEvent() {
        return getFieldLongValue(SYSTEM_EVENT, 0, 65535);
    }

    public void setSystemPopup(SystemPopup value) {
        // Enum setters read value.value, so a null argument fails before anything is written.
        setFieldValue(SYSTEM_POPUP, 0, Short.valueOf(value.value), 65535);
    }

    public void setHndCalEvent(Long value) {
        setFieldValue(HND_CAL_EVENT, 0, value, 65535);
    }

    public void setChecksum(Short value) {
        setFieldValue(CHECKSUM, 0, value, 65535);
    }

    /**
     * Writes one session id at the given position, whereas the other fields always use index 0.
     */
    public void setSessionIdAt(int index, Short value) {
        setFieldValue(SESSION_ID, index, value, 65535);
    }

    public void setSport(SportType value) {
        setFieldValue(SPORT, 0, Short.valueOf(value.value), 65535);
    }

    public void setSubSport(SubSportType value) {
        setFieldValue(SUB_SPORT, 0, Short.valueOf(value.value), 65535);
    }

    public void setConnectedGps(ConnectedGps value) {
        setFieldValue(CONNECTED_GPS, 0, Short.valueOf(value.value), 65535);
    }

    public void setHndCalType(HndCalType value) {
        setFieldValue(HND_CAL_TYPE, 0, Short.valueOf(value.value), 65535);
    }

    public void setPad(Byte value) {
        setFieldValue(PAD, 0, value, 65535);
    }

    public void setTimestamp(FitDateTime datetime) {
        // The FitDateTime must be non-null, because its getTimestamp result is what gets stored.
        setFieldValue(TIMESTAMP, 0, datetime.getTimestamp(), 65535);
    }

    public void setBatteryPercent(Short value) {
        setFieldValue(BATTERY_PERCENT, 0, value, 65535);
    }

    public void setSmrtNotiCnt(Long value) {
        setFieldValue(SMRT_NOTI_CNT, 0, value, 65535);
    }

    public void setSystemEvent(Long value) {
        setFieldValue(SYSTEM_EVENT, 0, value, 65535);
    }
}
