package com.garmin.health;

/**
 * Payment User Behavior message definition.
 */
public class PaymentUserBehaviorMessage extends MessageDefinition
{
    public static final int TIMESTAMP_FIELD = 253;

    public static final int PAYMENT_EVENT_FIELD = 0;

    public static final int PAYMENT_POPUP_FIELD = 1;

    public static final int WALLET_STATUS_FIELD = 2;

    public static final int PAYMENT_ENTRY_POINT_FIELD = 3;

    public static final int CARD_TYPE_FIELD = 4;

    public static final int ACTIVE_CARD_COUNT_FIELD = 5;

    public static final int INACTIVE_CARD_COUNT_FIELD = 6;

    public static final int TRANSIT_PROVIDER_FIELD = 7;

    public static final int TOPUP_TIME_FIELD = 8;

    public static final int TRANSACTION_TIME_FIELD = 9;

    public static final int EXPRESS_STATUS_FIELD = 10;

    public static final int ALIPAY_STATE_FIELD = 11;

    public static final int CHECKSUM_FIELD = 252;

    public static final int PAD_FIELD = 251;

    /**
     * Field layout of message number 293, the same number the no-argument constructor passes to
     * MessageFactory.createDefinition. The accessors below use the same *_FIELD constants.
     */
    protected static final MessageDefinition PROFILE = new MessageDefinition("payment_user_behavior", 293);
    static {
        PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP_FIELD, 134, 1, 0, "", false,
        FieldTypes.FieldType.DATE_TIME));
        // UINT32Z, stored and read as a Long so the full unsigned 32-bit range fits.
        PROFILE.addField(new FieldDefinition("payment_event", PAYMENT_EVENT_FIELD, 140, 1, 0, "", false,
        FieldTypes.FieldType.UINT32Z));
        // payment_popup, wallet_status, payment_entry_point, card_type, transit_provider and
        // express_status are enum-typed fields. Their setters store the enum's value as a Short,
        // and their getters map it back with fromValue.
        PROFILE.addField(new FieldDefinition("payment_popup", PAYMENT_POPUP_FIELD, 0, 1, 0, "", false,
        FieldTypes.FieldType.PAYMENT_POPUP));
        PROFILE.addField(new FieldDefinition("wallet_status", WALLET_STATUS_FIELD, 0, 1, 0, "", false,
        FieldTypes.FieldType.WALLET_STATUS));
        PROFILE.addField(new FieldDefinition("payment_entry_point", PAYMENT_ENTRY_POINT_FIELD, 0, 1, 0, "", false,
        FieldTypes.FieldType.PAYMENT_ENTRY_POINT));
        PROFILE.addField(new FieldDefinition("card_type", CARD_TYPE_FIELD, 0, 1, 0, "", false,
        FieldTypes.FieldType.CARD_TYPE));
        // Both card counts are UINT8 but held in Short, so 0 to 255 stay non-negative.
        PROFILE.addField(new FieldDefinition("active_card_count", ACTIVE_CARD_COUNT_FIELD, 2, 1, 0, "", false,
        FieldTypes.FieldType.UINT8));
        PROFILE.addField(new FieldDefinition("inactive_card_count", INACTIVE_CARD_COUNT_FIELD, 2, 1, 0, "", false,
        FieldTypes.FieldType.UINT8));
        PROFILE.addField(new FieldDefinition("transit_provider", TRANSIT_PROVIDER_FIELD, 0, 1, 0, "", false,
        FieldTypes.FieldType.TRANSIT_PROVIDER));
        // topup_time and transaction_time share type code 134 with timestamp but are declared
        // UINT32. Their accessors return a plain Long, not a DateTime.
        PROFILE.addField(new FieldDefinition("topup_time", TOPUP_TIME_FIELD, 134, 1, 0, "", false,
        FieldTypes.FieldType.UINT32));
        PROFILE.addField(new FieldDefinition("transaction_time", TRANSACTION_TIME_FIELD, 134, 1, 0, "", false,
        FieldTypes.FieldType.UINT32));
        PROFILE.addField(new FieldDefinition("express_status", EXPRESS_STATUS_FIELD, 0, 1, 0, "", false,
        FieldTypes.FieldType.EXPRESS_STATUS));
        // Declared with type ALIPAY_STATE, yet its accessors pass the raw Short without an enum
        // mapping.
        PROFILE.addField(new FieldDefinition("alipay_state", ALIPAY_STATE_FIELD, 2, 1, 0, "", false,
        FieldTypes.FieldType.ALIPAY_STATE));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM_FIELD, 2, 1, 0, "", false,
        FieldTypes.FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition("pad", PAD_FIELD, 13, 1, 0, "", false,
        FieldTypes.FieldType.BYTE));
    }

    /**
     * PaymentUserBehaviorMessage constructor.
     */
    public PaymentUserBehaviorMessage()
    {
        // Builds a fresh definition for message 293; the other constructor keeps the definition it
        // is given.
        super(MessageFactory.createDefinition(293));
    }

    /**
     * PaymentUserBehaviorMessage constructor. Internal use only.
     */
    public PaymentUserBehaviorMessage(MessageDefinition definition)
    {
        super(definition);
    }

    /**
     * Sets the timestamp.
     *
     * @param field
     *        Value to store.
     */
    public void setTimestamp(DateTime field)
    {
        // A null argument throws NullPointerException when getTimestamp is called on it.
        setFieldValue(TIMESTAMP_FIELD, 0, field.getTimestamp(), 65535);
    }

    /**
     * The payment event.
     *
     * @param field
     *        Value to store.
     */
    public void setPaymentEvent(Long field)
    {
        setFieldValue(PAYMENT_EVENT_FIELD, 0, field, 65535);
    }

    /**
     * The payment popup.
     *
     * @param value
     *        Value to store.
     */
    public void setPaymentPopup(PaymentPopup value)
    {
        // A null popup throws NullPointerException when its value is read, so this field cannot be
        // cleared through this setter. The same holds for the other enum-typed setters.
        setFieldValue(PAYMENT_POPUP_FIELD, 0, Short.valueOf(value.value), 65535);
    }

    /**
     * The top-up time.
     *
     * @param field
     *        Value to store.
     */
    public void setTopupTime(Long field)
    {
        setFieldValue(TOPUP_TIME_FIELD, 0, field, 65535);
    }

    /**
     * The transaction time.
     *
     * @param field
     *        Value to store.
     */
    public void setTransactionTime(Long field)
    {
        setFieldValue(TRANSACTION_TIME_FIELD, 0, field, 65535);
    }

    /**
     * Active card count.
     *
     * @param field
     *        Value to store.
     */
    public void setActiveCardCount(Short field)
    {
        setFieldValue(ACTIVE_CARD_COUNT_FIELD, 0, field, 65535);
    }

    /**
     * Inactive card count.
     *
     * @param field
     *        Value to store.
     */
    public void setInactiveCardCount(Short field)
    {
        setFieldValue(INACTIVE_CARD_COUNT_FIELD, 0, field, 65535);
    }

    /**
     * Alipay state.
     *
     * @param field
     *        Value to store.
     */
    public void setAlipayState(Short field)
    {
        setFieldValue(ALIPAY_STATE_FIELD, 0, field, 65535);
    }

    /**
     * PaymentUserBehaviorMessage message checksum.
     *
     * @param field
     *        Value to store.
     */
    public void setChecksum(Short field)
    {
        setFieldValue(CHECKSUM_FIELD, 0, field, 65535);
    }

    /**
     * Active card count.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getActiveCardCount()
    {
        return getFieldShortValue(ACTIVE_CARD_COUNT_FIELD, 0, 65535);
    }

    /**
     * Alipay state.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getAlipayState()
    {
        return getFieldShortValue(ALIPAY_STATE_FIELD, 0, 65535);
    }

    /**
     * Card type.
     *
     *
     * @return Value of the field or null if not set.
     */
    public CardType getCardType()
    {
        // An unset field returns null before any mapping. A set value goes through fromValue
        // unchanged, including codes the enum may not list.
        Short val = getFieldShortValue(CARD_TYPE_FIELD, 0, 65535);
        if (val == null)
            return null;
        return CardType.fromValue(val);
    }

    /**
     * PaymentUserBehaviorMessage message checksum.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getChecksum()
    {
        return getFieldShortValue(CHECKSUM_FIELD, 0, 65535);
    }

    /**
     * Express status.
     *
     *
     * @return Value of the field or null if not set.
     */
    public ExpressStatus getExpressStatus()
    {
        Short val = getFieldShortValue(EXPRESS_STATUS_FIELD, 0, 65535);
        if (val == null)
            return null;
        return ExpressStatus.fromValue(val);
    }

    /**
     * Inactive card count.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getInactiveCardCount()
    {
        return getFieldShortValue(INACTIVE_CARD_COUNT_FIELD, 0, 65535);
    }

    /**
     * Padding byte.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Byte getPad()
    {
        return getFieldByteValue(PAD_FIELD, 0, 65535);
    }

    /**
     * The payment entry point.
     *
     *
     * @return Value of the field or null if not set.
     */
    public PaymentEntryPoint getPaymentEntryPoint()
    {
        Short val = getFieldShortValue(PAYMENT_ENTRY_POINT_FIELD, 0, 65535);
        if (val == null)
            return null;
        return PaymentEntryPoint.fromValue(val);
    }

    /**
     * The payment event.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Long getPaymentEvent()
    {
        return getFieldLongValue(PAYMENT_EVENT_FIELD, 0, 65535);
    }

    /**
     * The payment popup.
     *
     *
     * @return Value of the field or null if not set.
     */
    public PaymentPopup getPaymentPopup()
    {
        Short val = getFieldShortValue(PAYMENT_POPUP_FIELD, 0, 65535);
        if (val == null)
            return null;
        return PaymentPopup.fromValue(val);
    }

    /**
     * The top-up time.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Long getTopupTime()
    {
        return getFieldLongValue(TOPUP_TIME_FIELD, 0, 65535);
    }

    /**
     * Timestamp of the record.
     *
     *
     * @return Value of the field or null if not set.
     */
    public DateTime getTimestamp()
    {
        return toDateTime(getFieldLongValue(TIMESTAMP_FIELD, 0, 65535));
    }

    /**
     * The transaction time.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Long getTransactionTime()
    {
        return getFieldLongValue(TRANSACTION_TIME_FIELD, 0, 65535);
    }

    /**
     * The transit provider.
     *
     *
     * @return Value of the field or null if not set.
     */
    public TransitProvider getTransitProvider()
    {
        Short val = getFieldShortValue(TRANSIT_PROVIDER_FIELD, 0, 65535);
        if (val == null)
            return null;
        return TransitProvider.fromValue(val);
    }

    /**
     * The wallet status.
     *
     *
     * @return Value of the field or null if not set.
     */
    public WalletStatus getWalletStatus()
    {
        Short val = getFieldShortValue(WALLET_STATUS_FIELD, 0, 65535);
        if (val == null)
            return null;
        return WalletStatus.fromValue(val);
    }

    /**
     * The wallet status.
     *
     * @param field
     *        Value to store.
     */
    public void setWalletStatus(WalletStatus field)
    {
        // A null status throws NullPointerException when its value is read.
        setFieldValue(WALLET_STATUS_FIELD, 0, Short.valueOf(field.value), 65535);
    }

    /**
     * The payment entry point.
     *
     * @param field
     *        Value to store.
     */
    public void setPaymentEntryPoint(PaymentEntryPoint field)
    {
        setFieldValue(PAYMENT_ENTRY_POINT_FIELD, 0, Short.valueOf(field.value), 65535);
    }
    /**
     * Card type.
     *
     * @param field
     *        Value to store.
     */
    public void setCardType(CardType field)
    {
        setFieldValue(CARD_TYPE_FIELD, 0, Short.valueOf(field.value), 65535);
    }
    /**
     * The transit provider.
     *
     * @param field
     *        Value to store.
     */
    public void setTransitProvider(TransitProvider field)
    {
        setFieldValue(TRANSIT_PROVIDER_FIELD, 0, Short.valueOf(field.value), 65535);
    }
    /**
     * Express status.
     *
     * @param value
     *        Value to store.
     */
    public void setExpressStatus(ExpressStatus value)
    {
        setFieldValue(EXPRESS_STATUS_FIELD, 0, Short.valueOf(value.value), 65535);
    }

    /**
     * Padding byte.
     *
     * @param value
     *        Value to store.
     */
    public void setPad(Byte value)
    {
        setFieldValue(PAD_FIELD, 0, value, 65535);
    }
}
