/*
 * Holds the shared constants of the device interface: log-tag prefixes, a package prefix, a
 * handshake timeout, an attempt limit, and, in BroadcastIntents, the names of broadcast actions
 * and of the extras carried with them. Each BroadcastIntents value is SDK_PACKAGE_PREFIX followed
 * by the field's own name, so ACTION_NFC_STARTED holds "com.garmin.health.sdk.ACTION_NFC_STARTED".
 * All fields are static final and built only from literals and other constants, so under Java
 * rules they are constant expressions. Code that reads them keeps the value it was built with
 * until that code is rebuilt, which matters whenever a value here changes.
 */
package com.garmin.android.deviceinterface;

/**
 * Has only static final fields and no mutable state, so it can be read from any thread without
 * synchronization.
 */
public class GdiConstants {

    /**
     * Prefix for log tags. RemoteDeviceRegistry passes it to LogTagUtil.buildTag together with the
     * name "GdiRegistry" and the instance to form its logger tag.
     */
    public static final String TAG_PREFIX = "GDI#";
    /**
     * Shorter form of the tag prefix, ending in an underscore instead of "#". The handshake timer
     * thread in HandshakeBroadcaster is named with the same leading text, but it writes that text
     * as a literal instead of reading this field.
     */
    public static final String SHORT_TAG_PREFIX = "GDI_";
    /**
     * Namespace for every action and extra name in BroadcastIntents. The trailing dot is part of
     * the prefix, so names are appended with no separator. Changing it renames all of them at
     * once, so senders and receivers must be rebuilt together or their names will no longer match.
     */
    public static final String SDK_PACKAGE_PREFIX = "com.garmin.health.sdk.";
    /**
     * Handshake timeout in milliseconds: 30000 ms is 30 seconds. HandshakeBroadcaster schedules
     * its timeouts with its own private constant of the same value, so changing this field alone
     * does not change when a handshake times out there.
     */
    public static final int HANDSHAKE_TIMEOUT_MS = 30000;

    /**
     * Upper bound on attempts, kept as a plain count with no unit.
     */
    public static final int MAX_ATTEMPTS = 30;

    /**
     * Groups the action and extra names as one namespace. It is an inner class, not a static
     * nested one. On language levels that restrict static members of inner classes, that is
     * allowed only because each field is a constant variable, so new entries should keep the
     * prefix-plus-literal form.
     */
    public final class BroadcastIntents {

        /**
         * Action names start with ACTION_ and extra names with EXTRA_. An extra names a value
         * attached to an intent, and which action carries which extra is decided where the intents
         * are built and read.
         */
        public static final String ACTION_ADVANCED_MUSIC_CONTROLS_SUBSCRIBE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ADVANCED_MUSIC_CONTROLS_SUBSCRIBE";

        /**
         * Many actions come in pairs, a success name and a matching failure or not-sent name, as
         * with these two. A receiver waiting for an outcome must register for both to learn of a
         * failure as well as a success.
         */
        public static final String ACTION_AUTO_START_LIVE_TRACK_FAILURE_NOT_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_AUTO_START_LIVE_TRACK_FAILURE_NOT_SENT";
        public static final String ACTION_AUTO_START_LIVE_TRACK_FAILURE_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_AUTO_START_LIVE_TRACK_FAILURE_SENT";

        public static final String ACTION_BAD_BLUETOOTH_LE_STATE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_BAD_BLUETOOTH_LE_STATE";


        public static final String ACTION_NOTIFICATION_SERVICE_SUBSCRIBE= GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_NOTIFICATION_SERVICE_SUBSCRIBE";

        /**
         * An EXTRA_ key set among the actions. Like every EXTRA_ value, it names a value on an
         * intent rather than an action to listen for.
         */
        public static final String EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG";

        public static final String ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE= GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE";

        public static final String ACTION_GNCS_DATA_SOURCE_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_GNCS_DATA_SOURCE_SENT";
        public static final String ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE";

        public static final String ACTION_PAIR_SENSOR_REQUEST_RESPONSE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PAIR_SENSOR_REQUEST_RESPONSE";

        public static final String ACTION_ON_START_LIVE_TRACK_REQUEST_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_START_LIVE_TRACK_REQUEST_RECEIVED";

        public static final String ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED";

        public static final String ACTION_ON_CANCEL_START_LIVE_TRACK_REQUEST_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_CANCEL_START_LIVE_TRACK_REQUEST_RECEIVED";

        public static final String ACTION_ON_WEATHER_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_WEATHER_MESSAGE_RECEIVED";

        public static final String ACTION_GCM_AUTH_NEGOTIATION_BEGIN_WHILE_BONDED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_GCM_AUTH_NEGOTIATION_BEGIN_WHILE_BONDED";

        public static final String ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED";
        public static final String ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED";
        public static final String ACTION_ON_TIMER_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_TIMER_MESSAGE_RECEIVED";
        public static final String ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED";
        public static final String ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED";

        public static final String ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED";
        public static final String ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED";
        public static final String ACTION_ON_VECTOR_PEDAL_PAIRING_STATUS_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_VECTOR_PEDAL_PAIRING_STATUS_RECEIVED";
        public static final String ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED";
        /**
         * Low and good are separate actions, not one action with an extra, so a receiver that
         * tracks battery state must listen for both.
         */
        public static final String ACTION_ON_REMOTE_DEVICE_BATTERY_LOW = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_REMOTE_DEVICE_BATTERY_LOW";
        public static final String ACTION_ON_REMOTE_DEVICE_BATTERY_GOOD = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_ON_REMOTE_DEVICE_BATTERY_GOOD";

        /**
         * The connection lifecycle actions differ only in their suffix, and there is no shared
         * parent action. A filter must list each one it wants.
         */
        public static final String ACTION_DEVICE_AUTHENTICATE_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_AUTHENTICATE_FAILURE";
        public static final String ACTION_DEVICE_AUTHENTICATED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_AUTHENTICATED";
        public static final String ACTION_DEVICE_AUTHENTICATING = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_AUTHENTICATING";
        public static final String ACTION_DEVICE_CONNECTING_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_CONNECTING_FAILURE";
        public static final String ACTION_DEVICE_CONNECTING_TIMEOUT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_CONNECTING_TIMEOUT";
        public static final String ACTION_DEVICE_DISCONNECTED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_DISCONNECTED";
        public static final String ACTION_DEVICE_HANDSHAKE_COMPLETED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DEVICE_HANDSHAKE_COMPLETED";
        public static final String ACTION_TMP_DEVICE_SECONDARY_HANDSHAKE_COMPLETED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_TMP_DEVICE_SECONDARY_HANDSHAKE_COMPLETED";
        public static final String ACTION_DELETE_FILE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_DELETE_FILE";
        public static final String ACTION_DELETE_FILE_FAILED = GdiConstants.SDK_PACKAGE_PREFIX +"ACTION_DELETE_FILE_FAILED";
        public static final String ACTION_FACTORY_RESET_REQUESTED = GdiConstants.SDK_PACKAGE_PREFIX +"ACTION_FACTORY_RESET_REQUESTED";
        public static final String ACTION_FACTORY_RESET_REQUESTING_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_FACTORY_RESET_REQUESTING_FAILURE";
        public static final String ACTION_GARMIN_DEVICE_XML_READ = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ";
        public static final String ACTION_GARMIN_DEVICE_XML_READ_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ_FAILURE";
        public static final String ACTION_GARMIN_DEVICE_XML_READ_PROGRESS = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_GARMIN_DEVICE_XML_READ_PROGRESS";
        public static final String ACTION_NFC_STARTED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_NFC_STARTED";
        public static final String ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE";
        public static final String ACTION_PAIRING_PASSKEY_REQUIRED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PAIRING_PASSKEY_REQUIRED";
        public static final String ACTION_PAIRING_PASSKEY_REDISPLAYED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PAIRING_PASSKEY_REDISPLAYED";
        public static final String ACTION_PAIR_SENSOR_REQUEST_FAILED_TO_SEND = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PAIR_SENSOR_REQUEST_FAILED_TO_SEND";
        public static final String ACTION_FILE_READY = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_FILE_READY";
        public static final String ACTION_REMOTE_DEVICE_DISCONNECTION_REQUESTED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_DISCONNECTION_REQUESTED";
        public static final String ACTION_REMOTE_DEVICE_DISCONNECTION_REQUEST_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_DISCONNECTION_REQUEST_FAILURE";
        @Deprecated
        public static final String ACTION_CURRENT_TIME_SET = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_CURRENT_TIME_SET";
        @Deprecated
        public static final String ACTION_CURRENT_TIME_SETTING_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_CURRENT_TIME_SETTING_FAILURE";
        public static final String ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATED";
        public static final String ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATE_FAILURE = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATE_FAILURE";

        /**
         * The set and query requests each have a success action and a _FAILED action. Their
         * response keys, EXTRA_SET_GRAPHICS_RESPONSE and EXTRA_QUERY_GRAPHICS_RESPONSE, are
         * defined with them and further down.
         */
        public static final String ACTION_SET_LEVEL = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_SET_LEVEL";
        public static final String ACTION_SET_LEVEL_FAILED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_SET_LEVEL_FAILED";
        public static final String ACTION_SET_GRAPHICS = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_SET_GRAPHICS";
        public static final String ACTION_SET_GRAPHICS_FAILED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_SET_GRAPHICS_FAILED";
        public static final String EXTRA_SET_GRAPHICS_RESPONSE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_SET_GRAPHICS_RESPONSE";
        public static final String ACTION_QUERY_GRAPHICS = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_QUERY_GRAPHICS";
        public static final String ACTION_QUERY_GRAPHICS_FAILED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_QUERY_GRAPHICS_FAILED";

        /**
         * The protobuf actions go with EXTRA_NAME_PROTOBUF_MESSAGE_BYTES and
         * EXTRA_PROTOBUF_REQUEST_ID, while the deprecated EXTRA_NAME_PROTOBUF_MESSAGE is kept as a
         * separate string. Sender and receiver must use the same key, because an intent extra is
         * found only by an exact match of its name.
         */
        public static final String ACTION_PROTOBUF_REQUEST_FAILED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_REQUEST_FAILED";
        public static final String ACTION_PROTOBUF_CANCEL_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_CANCEL_MESSAGE_RECEIVED";
        public static final String ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_REQUEST_MESSAGE_RECEIVED";
        public static final String ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_PROTOBUF_RESPONSE_MESSAGE_RECEIVED";
        public static final String EXTRA_NAME_PROTOBUF_MESSAGE_BYTES = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_NAME_PROTOBUF_MESSAGE_BYTES";
        @Deprecated
        public static final String EXTRA_NAME_PROTOBUF_MESSAGE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_NAME_PROTOBUF_MESSAGE";
        public static final String EXTRA_PROTOBUF_REQUEST_ID = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_PROTOBUF_REQUEST_ID";

        /**
         * The value type under each key is set by whoever puts it on the intent. A reader must use
         * the getter that matches that type, since a mismatched Bundle getter returns its default
         * instead of the value.
         */
        public static final String EXTRA_ACTIVE_TIME = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_ACTIVE_TIME";
        public static final String EXTRA_ADVANCED_MUSIC_CONTROLS_CAPABILITIES = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_ADVANCED_MUSIC_CONTROLS_CAPABILITIES";
        public static final String EXTRA_DOWNLOAD_BIT_MASK = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_DOWNLOAD_BIT_MASK";
        public static final String EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION";
        public static final String EXTRA_TIMER_DURATION = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_TIMER_DURATION";
        public static final String EXTRA_TIMER_ACTION = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_TIMER_ACTION";
        public static final String EXTRA_WEATHER_REQUEST_MESSAGE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_WEATHER_REQUEST_MESSAGE";
        public static final String EXTRA_TIMER_TYPE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_TIMER_TYPE";
        public static final String EXTRA_STEPS = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_STEPS";
        public static final String EXTRA_SYNC_REQUEST_OPTION = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_SYNC_REQUEST_OPTION";
        public static final String EXTRA_MUSIC_CONTROL_COMMAND = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_MUSIC_CONTROL_COMMAND";
        public static final String EXTRA_ACTIVITY_MESSAGE_TIMESTAMP = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_ACTIVITY_MESSAGE_TIMESTAMP";

        /**
         * EXTRA_FAILURE_CODE and EXTRA_FAILURE_REASON contain no action in their names, so one
         * pair of keys can serve any of the failure actions.
         */
        public static final String EXTRA_DELETE_FILE_RESPONSE = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_DELETE_FILE_RESPONSE";
        public static final String EXTRA_FAILURE_CODE = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FAILURE_CODE";
        public static final String EXTRA_FAILURE_REASON = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FAILURE_REASON";
        public static final String EXTRA_FILE_CONTENT = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FILE_CONTENT";
        public static final String EXTRA_FILE_DATA_TYPE = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FILE_DATA_TYPE";
        public static final String EXTRA_FILE_DATA_SUB_TYPE = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FILE_DATA_SUB_TYPE";
        public static final String EXTRA_FILE_BYTES_TRANSFERRED = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FILE_BYTES_TRANSFERRED";
        public static final String EXTRA_FILE_SIZE = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_FILE_SIZE";
        public static final String EXTRA_GATT_STATUS = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_GATT_STATUS";
        public static final String EXTRA_ITEM_ID = GdiConstants.SDK_PACKAGE_PREFIX +"EXTRA_ITEM_ID";
        public static final String EXTRA_PAIRING_PASSKEY_MODE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_PAIRING_PASSKEY_MODE";
        public static final String EXTRA_PAIRING_PASSKEY_TIMEOUT = GdiConstants.SDK_PACKAGE_PREFIX+"EXTRA_PAIRING_PASSKEY_TIMEOUT";
        public static final String EXTRA_QUERY_GRAPHICS_RESPONSE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_QUERY_GRAPHICS_RESPONSE";
        public static final String EXTRA_REMOTE_DEVICE_ANT_ID = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_ANT_ID";
        public static final String EXTRA_REMOTE_DEVICE_UNIT_ID = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_UNIT_ID";
        public static final String EXTRA_REMOTE_DEVICE_MAC_ADDRESS = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_MAC_ADDRESS";
        public static final String EXTRA_REMOTE_DEVICE_DUAL_BLUETOOTH_CONNECTION = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_DUAL_BLUETOOTH_CONNECTION";
        public static final String EXTRA_REMOTE_DEVICE_PROFILE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_REMOTE_DEVICE_PROFILE";
        public static final String EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_LIVE_TRACK_RESPONSE_DATA_AVAILABLE";
        public static final String EXTRA_LIVE_TRACK_RESPONSE_STATUS = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_LIVE_TRACK_RESPONSE_STATUS";
        public static final String EXTRA_ANCS_PAYLOAD = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_ANCS_PAYLOAD";

        /**
         * Live-track outcomes use _SENT and _NOT_SENT rather than _FAILED, so code that matches on
         * a suffix must allow for both spellings.
         */
        public static final String ACTION_START_LIVE_TRACK_REQUEST_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_START_LIVE_TRACK_REQUEST_SENT";
        public static final String ACTION_STOP_LIVE_TRACK_REQUEST_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_STOP_LIVE_TRACK_REQUEST_SENT";

        public static final String ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_START_LIVE_TRACK_REQUEST_NOT_SENT";
        public static final String ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT = GdiConstants.SDK_PACKAGE_PREFIX + "ACTION_STOP_LIVE_TRACK_REQUEST_NOT_SENT";

        /**
         * Only the key names are defined here. The values stored under them are produced and read
         * elsewhere, and this class neither holds nor checks them.
         */
        public static final String EXTRA_LONG_TERM_KEY = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_LONG_TERM_KEY";
        public static final String EXTRA_ENCRYPTED_DIVERSIFIER = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_ENCRYPTED_DIVERSIFIER";
        public static final String EXTRA_RANDOM_NUMBER = GdiConstants.SDK_PACKAGE_PREFIX + "EXTRA_RANDOM_NUMBER";   }

}
