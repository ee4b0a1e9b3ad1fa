/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the FIT
 * field types that the message definitions name (a message definition knows them by their simple name;
 * FieldTypes names the same enum).
 */
package com.garmin.health;

public interface FitTypes {
    enum FieldType {
        BOOL, BYTE, CHECKSUM, DATE_TIME, LOCAL_DATE_TIME, MESSAGE_INDEX, STRING,
        SINT8, SINT16, SINT32, UINT8, UINT8Z, UINT16, UINT32, UINT32Z, FLOAT32, FLOAT64,
        ACCLIMATIZATION_TREND, ALIPAY_STATE, CARD_TYPE, CONNECTED_GPS, DOG_CONTAINMENT_EVENT, EXPRESS_STATUS,
        GLUCOSE_INFLUENCER_TYPE, GUIDANCE_MODE, HND_CAL_EVENT, HND_CAL_TYPE, HRM_EVENT_TYPE,
        LEFT_RIGHT_BALANCE_100, LOW_BATTERY_ALERT, NAV_EVENT, PAYMENT_ENTRY_POINT, PAYMENT_POPUP,
        RECALCULATE_MODE, ROUTING_AVOIDANCE, ROUTING_MODE, SPLIT_TYPE, SPORT, SUB_SPORT, SWIM_STROKE,
        SYSTEM_EVENT, SYSTEM_POPUP, TONE, TRANSIT_PROVIDER, VIDEO_OVERLAY_BITS, VIDEO_RESOLUTION, WALLET_STATUS
    }
}
