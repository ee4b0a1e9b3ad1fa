/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the reasons a device operation fails, as RfErrorMapping and the connection handlers name them.
 */
package com.garmin.health;

public enum ErrorCode {
    BAD_BLUETOOTH,
    PASSKEY_TIMEOUT,
    CONNECTION_TIMED_OUT,
    CONNECTION_FAILURE,
    DISCONNECTION,
    RESET_FAILURE,
    DEVICE_INFO_OBJ_NULL,
    INVALID_UNIT_ID,
    HTTP_CONFLICT_409,
    HTTP_INTERNAL_ERROR_500,
    NULL_OR_EMPTY_DEVICE_XML_BYTES,
    XML_DOWNLOAD_FAILURE,
    JSON_PARSING_EXCEPTION,
    NO_INTERNET_CONNECTION,
    NETWORK,
    SYNC_FAILURE,
    ABORTED,
    OTHER_FATAL
}
