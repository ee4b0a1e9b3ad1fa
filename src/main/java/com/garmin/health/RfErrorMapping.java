/*
 * Holds a static lookup from ErrorCode ordinals to small case numbers, filled once at class load.
 */
package com.garmin.health;

public final class RfErrorMapping {

    // Switch case indices keyed by ErrorCode ordinal
    public static final int[] $SwitchMap$com$garmin$health$ErrorCode = new int[ErrorCode.values().length];

    static {
        // The array is sized by ErrorCode.values().length, so any ordinal is a valid index. Each
        // listed code gets a distinct case number from 1 to 18; for example, NETWORK reads 15.
        // Codes not listed here keep the default 0.
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.BAD_BLUETOOTH.ordinal()] = 1;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.PASSKEY_TIMEOUT.ordinal()] = 2;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.CONNECTION_TIMED_OUT.ordinal()] = 3;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.CONNECTION_FAILURE.ordinal()] = 4;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.DISCONNECTION.ordinal()] = 5;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.RESET_FAILURE.ordinal()] = 6;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.DEVICE_INFO_OBJ_NULL.ordinal()] = 7;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.INVALID_UNIT_ID.ordinal()] = 8;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.HTTP_CONFLICT_409.ordinal()] = 9;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.HTTP_INTERNAL_ERROR_500.ordinal()] = 10;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.NULL_OR_EMPTY_DEVICE_XML_BYTES.ordinal()] = 11;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.XML_DOWNLOAD_FAILURE.ordinal()] = 12;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.JSON_PARSING_EXCEPTION.ordinal()] = 13;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.NO_INTERNET_CONNECTION.ordinal()] = 14;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.NETWORK.ordinal()] = 15;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.SYNC_FAILURE.ordinal()] = 16;
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.ABORTED.ordinal()] = 17;
        // The assignments key on ordinal(), so reordering the ErrorCode constants changes the slot
        // each code lands in but not the case number read back for a given code.
        $SwitchMap$com$garmin$health$ErrorCode[ErrorCode.OTHER_FATAL.ordinal()] = 18;
    }
}
