/*
 * Defines the string constants that name stored preference entries, with PREF_NAME naming the
 * store itself; the class holds no state, and only its companion constants are meant to be used.
 */
package com.brabenex.preference

class PreferenceStrings {

    /**
     * These are const vals in a companion object, so callers read them as
     * PreferenceStrings.AUTH_KEY and similar without creating an instance, and each value is
     * inlined wherever it is used.
     */
    companion object {
        /**
         * Entries are matched by the string value, not the constant name, so renaming a constant
         * is harmless, but changing a value means any entry saved under the old value is no longer
         * read through this constant.
         */
        const val PREF_NAME = "twin_app_pref"
        const val IS_LOGGED_IN = "islogged_in"
        const val AUTH_KEY = "auth_key"
        const val SECRET_KEY = "secret_key"
        const val API_URL = "api_url"
        const val USER = "user"
        const val USER_NAME = "user_name"
        const val USER_PASSWORD = "user_password"
        const val DAY_INDEX = "day_index"
        const val CURRENT_DAY_INDEX = "current_day_index"
        const val FOOD_LOADED = "food_loaded"
        const val NUTRITION_DAY_INDEX = "nutritionDayIndex"
        const val CUSTOM_FOOD = "CUSTOM_FOOD"
        const val LANGUAGE = "language"
        const val SPEECH_TOKEN_EXPIRATION = "speech_token_expiry"
        const val SPEECH_TOKEN_VALUE = "speech_token"
        const val SPEECH_HINTS = "speech_hints"
        const val THRESHOLD_RETRY = "speech_score_threshold_retry"
        const val THRESHOLD_REVIEW = "speech_score_threshold_review"
        const val IS_FIRST_TIME = "if_first_time"
        const val RECIPE_LOADED = "recipe_loaded"
        const val CONFIG = "user_config"
        const val IS_WORKER_STARTED = "is_worker_started"
        const val FITBIT_RECONNECT_SHOWN = "fitbit_shown"
        const val IS_TUTORIAL_SHOWN = "tutorial_shown"
        const val FITBIT_NUDGE_TIME = "fitbit_nudge"
        const val DEXCOM_NUDGE_TIME = "dexcom_nudge"
        const val BILLING_OVERDUE = "billing_overdue"
        const val BILLING_CHECK = "billing_check"
        const val BILLING_AUTOPAY = "billing_autopay"
        const val APP_LAUNCHES = "APP_LAUNCHES"
        const val LAST_PREFS_SEEN_TIMESTAMP = "last_prefs_timestamp"
        const val LAST_DISMISSED_TZ = "last_dismissed_tz"
        const val LAST_TZDISMISSAL_TIMESTAMP = "last_tz_dismissal_timestamp"
        /**
         * The value is the generic "is_completed", so no other key here may reuse that string.
         */
        const val IS_SENSORS_COMPLETED = "is_completed"
        const val RECENTS_SYNC_NEW = "recents_sync_new"
        const val ALL_RECENTS_SYNC_TIME = "all_recents_sync_time"
        const val IS_REFERRAL_SHOWN = "is_referral_shown"
        const val IS_REFERRAL_CLICKED = "is_referral_clicked"
        const val DAILY_ACTIVE = "daily_active_sessions"
        const val WEEKLY_ACTIVE = "weekly_active"
    }
}
