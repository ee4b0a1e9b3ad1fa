/*
 * Typed accessors over message number 281, whose layout is built once in PROFILE. A static block
 * registers thirteen field definitions, and each getter or setter addresses one of them by its
 * field-number constant through the inherited setFieldValue and typed getField methods. Time-stamp
 * fields convert between DateTime and a raw long, and trend fields convert between
 * AcclimatizationTrend and its short code. The remaining fields pass boxed numbers through
 * unchanged. New instances come from MessageFactory by the same message number, and the second
 * constructor wraps an existing definition.
 */
package com.garmin.health;

/**
 * Heat and altitude acclimatization metrics
 */
public class HeatAltitudeMessage extends MessageDefinition {

	public static final int TIMESTAMP_FIELD = 253;

	/**
	 * The name and number here describe the layout. The no-argument constructor asks
	 * MessageFactory for the same number, 281.
	 */
	protected static final MessageDefinition PROFILE = new MessageDefinition("heat_altitude_acclimatization", 281);

	static {
	
		// Timestamp
		PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP_FIELD, 0x86, 1.0, 0.0, "", false, FitProfile.FieldType.DATE_TIME));
		// The field-number constants used here are compile-time constants, so they already hold
		// their values although they are declared further down the class.
		PROFILE.addField(new FieldDefinition("acc_altitude_ts", HeatAltitudeMessage.ACC_ALTITUDE_TS_FIELD, 0x86, 1.0, 0.0, "", false, FitProfile.FieldType.DATE_TIME));
		PROFILE.addField(new FieldDefinition("acc_heat_ts", HeatAltitudeMessage.ACC_HEAT_TS_FIELD, 0x86, 1.0, 0.0, "", false, FitProfile.FieldType.DATE_TIME));
		PROFILE.addField(new FieldDefinition("prev_acc_heat_ts", HeatAltitudeMessage.PREV_ACC_HEAT_TS_FIELD, 0x86, 1.0, 0.0, "", false, FitProfile.FieldType.DATE_TIME));
		PROFILE.addField(new FieldDefinition("prev_acc_altitude_ts", HeatAltitudeMessage.PREV_ACC_ALTITUDE_TS_FIELD, 0x86, 1.0, 0.0, "", false, FitProfile.FieldType.DATE_TIME));
		// Each definition pairs a base-type code with a FitProfile field type. Both altitude
		// values share one pairing, and all five time stamps share another.
		PROFILE.addField(new FieldDefinition("acc_altitude", HeatAltitudeMessage.ACC_ALTITUDE_FIELD, 0x84, 1.0, 0.0, "", false, FitProfile.FieldType.UINT16));
		PROFILE.addField(new FieldDefinition("prev_acc_altitude", HeatAltitudeMessage.PREV_ACC_ALTITUDE_FIELD, 0x84, 1.0, 0.0, "", false, FitProfile.FieldType.UINT16));
		PROFILE.addField(new FieldDefinition("acc_heat_prcnt", HeatAltitudeMessage.ACC_HEAT_PRCNT_FIELD, 0x02, 1.0, 0.0, "", false, FitProfile.FieldType.UINT8));
		// Both trend fields use ACCLIMATIZATION_TREND and are read back through
		// AcclimatizationTrend.fromCode.
		PROFILE.addField(new FieldDefinition("heat_trend", HeatAltitudeMessage.HEAT_TREND_FIELD, 0x00, 1.0, 0.0, "", false, FitProfile.FieldType.ACCLIMATIZATION_TREND));
		PROFILE.addField(new FieldDefinition("altitude_trend", HeatAltitudeMessage.ALTITUDE_TREND_FIELD, 0x00, 1.0, 0.0, "", false, FitProfile.FieldType.ACCLIMATIZATION_TREND));
		PROFILE.addField(new FieldDefinition("prev_acc_heat_prcnt", HeatAltitudeMessage.PREV_ACC_HEAT_PRCNT_FIELD, 0x02, 1.0, 0.0, "", false, FitProfile.FieldType.UINT8));
		// Checksum
		PROFILE.addField(new FieldDefinition("checksum", HeatAltitudeMessage.CHECKSUM_FIELD, 0x02, 1.0, 0.0, "", false, FitProfile.FieldType.CHECKSUM));
		// Pad
		PROFILE.addField(new FieldDefinition("pad", HeatAltitudeMessage.PAD_FIELD, 0x0D, 1.0, 0.0, "", false, FitProfile.FieldType.BYTE));
	
	}

	/**
	 * Constructs a new <code>HeatAltitudeMessage</code> object.
	 */
	public HeatAltitudeMessage() {
		// The message starts from the factory's message for number 281, not from PROFILE directly.
		super(MessageFactory.createMessage(281));
	}

	/**
	 * Set timestamp field
	 * @param timestamp
	 */
	public void setTimestamp(DateTime timestamp) {
		// Stores the raw value from getTimestamp, so a null DateTime throws NullPointerException
		// before anything is written.
		setFieldValue(TIMESTAMP_FIELD, 0, timestamp.getTimestamp(), 65535);
	}


	/**
	 * Get timestamp field
	 * @return timestamp
	 */
	public DateTime getTimestampValue() {
		// Reads the raw long at index 0 of the timestamp field and converts it with the inherited
		// timestampToDateTime.
		return timestampToDateTime(getFieldLongValue(TIMESTAMP_FIELD, 0, 65535));
	}



	/**
	 * Data fields use numbers 0 to 9, while timestamp, checksum and pad use 253, 252 and 251.
	 * Every accessor below finds its field by these numbers.
	 */
	public static final int ACC_ALTITUDE_TS_FIELD = 0;


	/**
	 * Set accAltitudeTs field
	 * @param accAltitudeTs
	 */
	public void setAccAltitudeTs(DateTime accAltitudeTs) {
		// Like the other time-stamp setters, this passes the raw value of the DateTime, so a null
		// argument throws NullPointerException.
		setFieldValue(ACC_ALTITUDE_TS_FIELD, 0, accAltitudeTs.getTimestamp(), 65535);
	}


	/**
	 * Get accAltitudeTs field
	 * @return accAltitudeTs
	 */
	public DateTime getAccAltitudeTs() {
		// The conversion matches getTimestampValue and differs only in the field number read.
		return timestampToDateTime(getFieldLongValue(ACC_ALTITUDE_TS_FIELD, 0, 65535));
	}



	public static final int ACC_HEAT_TS_FIELD = 1;


	/**
	 * Set accHeatTs field
	 * @param accHeatTs
	 */
	public void setAccHeatTs(DateTime accHeatTs) {
		setFieldValue(ACC_HEAT_TS_FIELD, 0, accHeatTs.getTimestamp(), 65535);
	}


	/**
	 * Get accHeatTs field
	 * @return accHeatTs
	 */
	public DateTime getAccHeatTs() {
		// The value is read from field 1, the number PROFILE registered for acc_heat_ts.
		return timestampToDateTime(getFieldLongValue(ACC_HEAT_TS_FIELD, 0, 65535));
	}



	public static final int PREV_ACC_HEAT_TS_FIELD = 2;


	/**
	 * Set prevAccHeatTs field
	 * @param prevAccHeatTs
	 */
	public void setPrevAccHeatTs(DateTime prevAccHeatTs) {
		setFieldValue(PREV_ACC_HEAT_TS_FIELD, 0, prevAccHeatTs.getTimestamp(), 65535);
	}


	/**
	 * Get prevAccHeatTs field
	 * @return prevAccHeatTs
	 */
	public DateTime getPrevAccHeatTs() {
		// The previous heat stamp lives in field 2, apart from the current one in field 1, so both
		// can be held at once.
		return timestampToDateTime(getFieldLongValue(PREV_ACC_HEAT_TS_FIELD, 0, 65535));
	}



	public static final int PREV_ACC_ALTITUDE_TS_FIELD = 3;


	/**
	 * Set prevAccAltitudeTs field
	 * @param prevAccAltitudeTs
	 */
	public void setPrevAccAltitudeTs(DateTime prevAccAltitudeTs) {
		setFieldValue(PREV_ACC_ALTITUDE_TS_FIELD, 0, prevAccAltitudeTs.getTimestamp(), 65535);
	}


	/**
	 * Get prevAccAltitudeTs field
	 * @return prevAccAltitudeTs
	 */
	public DateTime getPrevAccAltitudeTs() {
		// The value is read from field 3, which PROFILE registered for prev_acc_altitude_ts.
		return timestampToDateTime(getFieldLongValue(PREV_ACC_ALTITUDE_TS_FIELD, 0, 65535));
	}



	public static final int ACC_ALTITUDE_FIELD = 4;


	/**
	 * Set accAltitude field
	 * @param accAltitude
	 */
	public void setAccAltitude(Integer accAltitude) {
		// The boxed Integer goes to setFieldValue as given. No conversion or range check happens
		// in this class.
		setFieldValue(ACC_ALTITUDE_FIELD, 0, accAltitude, 65535);
	}


	/**
	 * Get accAltitude field
	 * @return accAltitude
	 */
	public Integer getAccAltitude() {
		// Returns the boxed value from the inherited getter without further conversion.
		return getFieldIntegerValue(ACC_ALTITUDE_FIELD, 0, 65535);
	}



	public static final int PREV_ACC_ALTITUDE_FIELD = 5;


	/**
	 * Set prevAccAltitude field
	 * @param prevAccAltitude
	 */
	public void setPrevAccAltitude(Integer prevAccAltitude) {
		setFieldValue(PREV_ACC_ALTITUDE_FIELD, 0, prevAccAltitude, 65535);
	}


	/**
	 * Get prevAccAltitude field
	 * @return prevAccAltitude
	 */
	public Integer getPrevAccAltitude() {
		// The previous altitude is kept in field 5, apart from the current value in field 4.
		return getFieldIntegerValue(PREV_ACC_ALTITUDE_FIELD, 0, 65535);
	}



	public static final int ACC_HEAT_PRCNT_FIELD = 6;


	/**
	 * Set accHeatPrcnt field
	 * @param accHeatPrcnt
	 */
	public void setAccHeatPercent(Short accHeatPrcnt) {
		// The percentage is stored as a Short, matching the UINT8 definition registered for field
		// 6.
		setFieldValue(ACC_HEAT_PRCNT_FIELD, 0, accHeatPrcnt, 65535);
	}


	/**
	 * Get accHeatPrcnt field
	 * @return accHeatPrcnt
	 */
	public Short getAccHeatPercent() {
		return getFieldShortValue(ACC_HEAT_PRCNT_FIELD, 0, 65535);
	}



	public static final int HEAT_TREND_FIELD = 7;


	/**
	 * Set heatTrend field
	 * @param heatTrend
	 */
	public void setHeatTrend(AcclimatizationTrend heatTrend) {
		// Writes the enum's code, so a null trend throws NullPointerException.
		setFieldValue(HEAT_TREND_FIELD, 0, heatTrend.code, 65535);
	}


	/**
	 * Get heatTrend field
	 * @return heatTrend
	 */
	public AcclimatizationTrend getHeatTrend() {
		// An absent value comes back as null and is returned as null rather than passed to
		// fromCode.
		Short rawValue = getFieldShortValue(HEAT_TREND_FIELD, 0, 65535);
		if (rawValue == null) {
			return null;
		}
		return AcclimatizationTrend.fromCode(rawValue);
	}



	public static final int ALTITUDE_TREND_FIELD = 8;


	/**
	 * Set altitudeTrend field
	 * @param altitudeTrend
	 */
	public void setAltitudeTrend(AcclimatizationTrend altitudeTrend) {
		// Writes the same kind of code as the heat trend, but into field 8.
		setFieldValue(ALTITUDE_TREND_FIELD, 0, altitudeTrend.code, 65535);
	}


	/**
	 * Get altitudeTrend field
	 * @return altitudeTrend
	 */
	public AcclimatizationTrend getAltitudeTrend() {
		// Uses the same null check and decoding as getHeatTrend, on field 8.
		Short rawValue = getFieldShortValue(ALTITUDE_TREND_FIELD, 0, 65535);
		if (rawValue == null) {
			return null;
		}
		return AcclimatizationTrend.fromCode(rawValue);
	}



	public static final int PREV_ACC_HEAT_PRCNT_FIELD = 9;


	/**
	 * Set prevAccHeatPrcnt field
	 * @param prevAccHeatPrcnt
	 */
	public void setPrevAccHeatPercent(Short prevAccHeatPrcnt) {
		// Stored like setAccHeatPercent, but in field 9.
		setFieldValue(PREV_ACC_HEAT_PRCNT_FIELD, 0, prevAccHeatPrcnt, 65535);
	}


	/**
	 * Get prevAccHeatPrcnt field
	 * @return prevAccHeatPrcnt
	 */
	public Short getPrevAccHeatPercent() {
		return getFieldShortValue(PREV_ACC_HEAT_PRCNT_FIELD, 0, 65535);
	}



	public static final int CHECKSUM_FIELD = 252;


	/**
	 * Set checksum field
	 * @param checksum
	 */
	public void setChecksum(Short checksum) {
		// The checksum value is written as given, and nothing here computes it from the other
		// fields.
		setFieldValue(CHECKSUM_FIELD, 0, checksum, 65535);
	}


	/**
	 * Get checksum field
	 * @return checksum
	 */
	public Short getChecksum() {
		return getFieldShortValue(CHECKSUM_FIELD, 0, 65535);
	}



	public static final int PAD_FIELD = 251;


	/**
	 * Set pad field
	 * @param pad
	 */
	public void setPad(Byte pad) {
		// The pad byte is stored like any other field, under number 251.
		setFieldValue(PAD_FIELD, 0, pad, 65535);
	}


	/**
	 * Get pad field
	 * @return pad
	 */
	public Byte getPad() {
		return getFieldByteValue(PAD_FIELD, 0, 65535);
	}


    /**
     * Wraps an already-built message definition instead of requesting a new one from
     * MessageFactory.
     */
    public HeatAltitudeMessage(MessageDefinition message) {
		super(message);
	}

}
