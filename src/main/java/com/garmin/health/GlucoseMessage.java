package com.garmin.health;

/**
 * Glucose Data
 */
public class GlucoseMessage extends MessageDefinition {

	/**
	 * Field 253 holds the timestamp. Checksum (252) and pad (251) below use the same numbers as in
	 * HeatAltitudeMessage.
	 */
	public static final int TIMESTAMP_FIELD = 253;

	/**
	 * Message number 63 must match the number passed to MessageFactory.createMessage in the
	 * constructor.
	 */
	protected static final MessageDefinition PROFILE = new MessageDefinition("glucose_influencer", 63);

	static {
	
		// Timestamp
		PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP_FIELD, 0x86, 1.0, 0.0, "s", false, FitProfile.FieldType.DATE_TIME));
		// Glucose Influencer Type
		PROFILE.addField(new FieldDefinition("type", GlucoseMessage.TYPE_FIELD, 0x00, 1.0, 0.0, "", false, FitProfile.FieldType.GLUCOSE_INFLUENCER_TYPE));
		// Glucose Influencer Subtype
		PROFILE.addField(new FieldDefinition("subtype", GlucoseMessage.SUBTYPE_FIELD, 0x02, 1.0, 0.0, "", false, FitProfile.FieldType.UINT8));
		// fields.get(2) is "subtype" and fields.get(3) is "amount" only because of the addField
		// order above (timestamp, type, subtype, amount). Inserting or reordering an addField call
		// shifts these indices.
		PROFILE.fields.get(2).subFields.add(new SubField("calories_subtype", 0, 1.0, 0.0, ""));
		PROFILE.fields.get(2).subFields.get(0).addMap(0, 0L);
		PROFILE.fields.get(2).subFields.add(new SubField("medication_subtype", 0, 1.0, 0.0, ""));
		PROFILE.fields.get(2).subFields.get(1).addMap(0, 0L);
		PROFILE.fields.get(2).subFields.add(new SubField("health_subtype", 0, 1.0, 0.0, ""));
		PROFILE.fields.get(2).subFields.get(2).addMap(0, 0L);
		// Influencer amount
		PROFILE.addField(new FieldDefinition("amount", GlucoseMessage.AMOUNT_FIELD, 0x84, 1.0, 0.0, "", false, FitProfile.FieldType.UINT16));
		PROFILE.fields.get(3).subFields.add(new SubField("calories_amount", 132, 1.0, 0.0, "kcal"));
		PROFILE.fields.get(3).subFields.get(0).addMap(0, 0L);
		PROFILE.fields.get(3).subFields.add(new SubField("medication_amount", 132, 1.0, 0.0, "units"));
		PROFILE.fields.get(3).subFields.get(1).addMap(0, 0L);
		// Checksum
		PROFILE.addField(new FieldDefinition("checksum", GlucoseMessage.CHECKSUM_FIELD, 0x02, 1.0, 0.0, "", false, FitProfile.FieldType.CHECKSUM));
		// Pad
		PROFILE.addField(new FieldDefinition("pad", GlucoseMessage.PAD_FIELD, 0x0D, 1.0, 0.0, "", false, FitProfile.FieldType.BYTE));
	
	}

	/**
	 * Constructs a new <code>GlucoseMessage</code> object.
	 */
	public GlucoseMessage() {
		super(MessageFactory.createMessage(63));
	}

	/**
	 * Set timestamp field
	 * @param timestamp
	 */
	public void setTimestamp(DateTime timestamp) {
		// A null timestamp throws NullPointerException from getTimestamp before anything is
		// written.
		setFieldValue(TIMESTAMP_FIELD, 0, timestamp.getTimestamp(), 65535);
	}


	/**
	 * Get timestamp field
	 * @return timestamp
	 */
	public DateTime getTimestampValue() {
		return timestampToDateTime(getFieldLongValue(TIMESTAMP_FIELD, 0, 65535));
	}



	public static final int TYPE_FIELD = 0;


	/**
	 * Set type field
	 * @param type
	 */
	public void setType(InfluencerType type) {
		setFieldValue(TYPE_FIELD, 0, type.code, 65535);
	}


	/**
	 * Get type field
	 * @return type
	 */
	public InfluencerType getType() {
		// Returns null when the field is absent. Otherwise the code is mapped by
		// InfluencerType.fromCode.
		Short rawValue = getFieldShortValue(TYPE_FIELD, 0, 65535);
		if (rawValue == null) {
			return null;
		}
		return InfluencerType.fromCode(rawValue);
	}



	public static final int SUBTYPE_FIELD = 1;


	/**
	 * Set subtype field
	 * @param subtype
	 */
	public void setSubtype(InfluencerSubtype subtype) {
		// In the subtype accessors, the last argument 0, 1 or 2 matches the subFields positions
		// added in the static block: calories_subtype, medication_subtype, health_subtype. The raw
		// accessors pass 65535.
		setFieldValue(SUBTYPE_FIELD, 0, subtype.code, 0);
	}


	/**
	 * Get subtype field
	 * @return subtype
	 */
	public InfluencerSubtype getSubtype() {
		Short rawValue = getFieldShortValue(SUBTYPE_FIELD, 0, 0);
		if (rawValue == null) {
			return null;
		}
		return InfluencerSubtype.fromCode(rawValue);
	}



	/**
	 * Set subtype field
	 * @param subtype
	 */
	public void setSubtypeRaw(Short subtype) {
		setFieldValue(SUBTYPE_FIELD, 0, subtype, 65535);
	}


	/**
	 * Get subtype field
	 * @return subtype
	 */
	public Short getSubtypeRawValue() {
		return getFieldShortValue(SUBTYPE_FIELD, 0, 65535);
	}




	/**
	 * Set subtype field
	 * @param subtype
	 */
	public void setSubtypeDetail(InfluencerDetailType subtype) {
		setFieldValue(SUBTYPE_FIELD, 0, subtype.code, 2);
	}

	/**
	 * Get subtype field
	 * @return subtype
	 */

	public InfluencerDetailType getSubtypeDetail() {
		Short rawValue = getFieldShortValue(SUBTYPE_FIELD, 0, 2);
		if (rawValue == null) {
			return null;
		}
		return InfluencerDetailType.fromCode(rawValue);
    }

    /**
	 * Set subtype field
	 * @param subtype
	 */
	public void setSubtypeAlt(InfluencerSubtypeAlt subtype) {
		setFieldValue(SUBTYPE_FIELD, 0, subtype.code, 1);
	}

	/**
	 * Get subtype field
	 * @return subtype
	 */

	public InfluencerSubtypeAlt getSubtypeAlt() {
		Short rawValue = getFieldShortValue(SUBTYPE_FIELD, 0, 1);
		if (rawValue == null) {
			return null;
		}
		return InfluencerSubtypeAlt.fromCode(rawValue);
	}


	public static final int AMOUNT_FIELD = 2;


	/**
	 * Set amount field
	 * @param amount
	 */
	public void setAmount(Integer amount) {
		// For amount, the last arguments 0 and 1 likewise match the positions of calories_amount
		// and medication_amount in subFields.
		setFieldValue(AMOUNT_FIELD, 0, amount, 0);
	}


	/**
	 * Get amount field
	 * @return amount
	 */
	public Integer getAmount() {
		return getFieldIntegerValue(AMOUNT_FIELD, 0, 65535);
	}

	/**
	 * Set ScaledAmount
	 * @param amount
	 */
	public void setAmountScaled(Integer amount) {
		setFieldValue(AMOUNT_FIELD, 0, amount, 1);
	}

	/**
	 * Set AmountRaw
	 * @param amount
	 */
	public void setAmountRaw(Integer amount) {
		setFieldValue(AMOUNT_FIELD, 0, amount, 65535);
	}


	/**
	 * Get AmountDetail
	 * @return amount
	 */
	public Integer getAmountDetail() {
		return getFieldIntegerValue(AMOUNT_FIELD, 0, 1);
	}


	/**
	 * Get AmountRaw
	 * @return amount
	 */
	public Integer getAmountRaw() {
		return getFieldIntegerValue(AMOUNT_FIELD, 0, 65535);
	}




	public static final int CHECKSUM_FIELD = 252;


	/**
	 * Set checksum field
	 * @param checksum
	 */
	public void setChecksum(Short checksum) {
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
		setFieldValue(PAD_FIELD, 0, pad, 65535);
	}


	/**
	 * Get pad field
	 * @return pad
	 */
	public Byte getPad() {
		return getFieldByteValue(PAD_FIELD, 0, 65535);
	}


    public GlucoseMessage(MessageDefinition message) {
		super(message);
	}

}
