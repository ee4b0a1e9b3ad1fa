/*
 * Holds the app's shared values: string keys and codes, request numbers, numeric limits, and
 * arrays of resource ids, all reached through this object and its three nested objects. Most
 * members are const val, which the compiler copies into each use, so reading one never runs this
 * object's initializer. The others (the resource-id arrays, DOWNLOAD_PATH_LOCAL and the two
 * FILETYPE vars) live on the object instance, and the first read of any of them initializes the
 * whole object. The sensor step arrays come in groups of equal length, so one index can address
 * the same step across a group.
 */
package com.brabenex.util

import android.os.Environment
import com.brabenex.R
import com.brabenex.TwinApplication

object Constants {

    /**
     * All six are Float constants, and none is computed from another, so changing one never moves
     * the rest.
     */
    const val redSpan = 40f
    const val greenSpan = 30f
    const val yellowSpan = 29f
    const val redRange = 39f
    const val yellowRange = 40f
    const val totalSpan = 100f

    const val START_INDEX = 0
    const val GO_BACK_DATES = 15
    const val GO_FUTURE_DATES = 7
    /**
     * Held as a String, not an Int, so it is not linked to GO_BACK_DATES or GO_FUTURE_DATES;
     * editing either number leaves this text unchanged.
     */
    const val GO_DATES_FOR_SCORE = "16"

    const val REQUEST_CHECK_SETTINGS_GPS = 0x1
    const val REQUEST_CALL_PHONE_STATE = 101
    const val REQUEST_RECORD_AUDIO_PERMISSION = 200
    const val REQUEST_METERS = 105
    const val REQUEST_DEXCOM = 106

    /**
     * Evaluated once, when the object is first initialized, and never recomputed because it is a
     * val. If TwinApplication.sThis is still null at that moment, or getExternalFilesDir returns
     * null because external storage is unavailable, the safe calls make the whole value null for
     * the rest of the process.
     */
    val DOWNLOAD_PATH_LOCAL =
        TwinApplication.sThis?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath;

    const val REPEAT_INTERVAL: Long = 40
    const val NUTRITION_PAST = "NUTRITION_PAST"
    const val NUTRITION_FUTURE = "NUTRITION_FUTURE"
    const val NUTRITION_EDITABLE = "NUTRITION_EDITABLE"
    const val MAX_PREVIOUS_DATES = 2
    /**
     * These values are English words, not codes, so any comparison against them is exact and
     * case-sensitive.
     */
    const val YESTERDAY = "Yesterday"
    const val TODAY: String = "Today"
    const val FAVOURITES = "Favourites"
    const val RECIPES = "Recipes"
    const val INGREDIENTS = "Ingredients"
    const val IS_FROM_SKIP = "IS_SKIP"

    /*Nlp Text*/
    const val NLP_TEXT_KEY = "NLP_TEXT_KEY"

    const val ON_SUPPLEMENT_LOGGED = "ON_SUPPLEMENT_LOGGED"
    const val PICK_DATE_KEY = "PICK_DATE_KEY"

    const val FINISHED = "FINISHED"
    const val UNFINISHED = "UNFINISHED"
    const val HIGH = "HIGH"
    const val MILD = "MILD"
    const val KETO_MOJO = "keto-mojo"
    const val GLUCOSE_KETONE = "GLUCOSE_KETONE"
    /**
     * MESSAGE and WARNING_MESSAGE hold the same text, so a key built from either reaches the same
     * entry.
     */
    const val MESSAGE: String = "message"
    const val ERROR_MESSAGE: String = "error_message"

    /**
     * The stored text differs from the constant's name; only the string value matters wherever it
     * is used as a key.
     */
    const val WARNING_ID: String = "notificationid"
    const val WARNING_CATEGORY: String = "category"
    const val WARNING_SUBJECT: String = "subject"
    const val WARNING_MESSAGE: String = "message"
    const val WARNING_URL: String = "url"

    const val PROGRESS = "progress"
    const val INVOICE_URL = "invoice_url"
    const val PAID = "paid"

    const val MEDICINE = "MEDICINE"
    const val MEDIUM = "MEDIUM"
    const val MEDICATION_CHANGE = "MEDICATION_CHANGE"
    const val SUPPLEMENT = "SUPPLEMENT"

    const val RECENT_HEADER = "Recents"
    const val SEARCH_HEADER = "Search results"
    const val RECOMMENDED_HEADER = "Recommended"
    const val AFTER_LUNCH = "AFTER_LUNCH"
    const val EMPTY_STOMACH = "EMPTY_STOMACH"
    const val BEFORE_SLEEP = "BEFORE_SLEEP"

    const val IS_REPLACE = "IS_REPLACE"
    const val FOOD_ID = "foodId"
    const val LAB_REPORT_COMMENT_ADDED = "LAB_REPORT_COMMENT_ADDED"
    const val IS_MEAL_PLAN = "IS_MEAL_PLAN"

    const val SEE_ALL_INTENT = 102
    const val SELF_REPORT_INTENT = 101
    const val SELECTED_CHOICES = "SELECTED_CHOICES"
    const val CUSTOM_CHOICES = "CUSTOM_CHOICES"
    const val REQ_BT_ENABLE = 101

    const val MEAL_TYPE_KEY = "MEAL_TYPE_KEY"

    const val MULTI_VITAMIN_US = "MULTI_VITAMIN_US"
    const val MULTI_MINERAL_US = "MULTI_MINERAL_US"

    const val SCORE_TYPE = "SCORE_TYPE"
    const val SCORE_DATA = "SCORE"
    const val FORA = "FORA"
    const val TEXT = "TEXT"
    /**
     * STEPS and SCORE_STEPS are equal strings, as are WEIGHT and SCORE_WEIGHT, and BLOOD_PRESSURE
     * and SCORE_BP, so they compare equal.
     */
    const val STEPS = "STEPS"
    const val SCORE_STEPS = "STEPS"
    const val SCORE_CGM = "CGM"
    const val SCORE_BP = "BLOOD_PRESSURE"
    const val SCORE_KETONES = "KETONES"
    const val SCORE_RESTING_HEAR_RATE = "RESTING_HEARTRATE"
    const val SCORE_WEIGHT = "WEIGHT"
    const val LOCATION_PERMISSION = "LOCATION_PERMISSION"
    const val BLOOD_PRESSURE = "BLOOD_PRESSURE"
    const val WEIGHT = "WEIGHT"
    const val DEXCOM = "DEXCOM"
    const val DEXCOM_SUCCESS = "DEXCOM_SUCCESS"
    const val FITBIT = "FITBIT"
    const val GARMIN = "GARMIN"
    /**
     * A path with a query string and no host, so it only works once joined to a base address; it
     * begins with a slash.
     */
    const val DEXCOM_URL = "/registration/client/sensor?sensorModel=DEXCOM"
    const val DEXCOM_REDIRECT_URL = "/ui/sensorRegistration/success.html"
    const val GLUCOSE = "GLUCOSE"
    const val TYPE = "TYPE"
    const val TIME_SLOT = "TIME_SLOT"
    const val TIME_SLOT_DISPLAY = "TIME_SLOT_DISPLAY"
    const val KETONE = "KETONE"
    const val MEAL = "MEAL"
    /**
     * Five string ids. BP_IMAGES and BP_BG also have five entries each, so index 2 gives the text
     * wear_sensor, the image bp_first_step and the sensor_bg colour.
     */
    val BP_PROCEDURE = intArrayOf(
        R.string.enable_location,
        R.string.bluetooth_enable,
        R.string.wear_sensor,
        R.string.press_button,
        R.string.wait_for_reading
    )
    const val ACTIVITY = "ACTIVITY"
    const val MUSCLE_EXERCISE = "MUSCLE_EXERCISE"
    /**
     * Four entries, matching the four in WEIGHT_IMAGES and WEIGHT_BG.
     */
    val WEIGHT_PROCEDURE = intArrayOf(
        R.string.enable_location,
        R.string.bluetooth_enable,
        R.string.stand_on_machine,
        R.string.wait_for_scale
    )

    /**
     * Eight entries, matching the eight in BHB_IMAGES and BHB_BG.
     */
    val BHB_PROCEDURE = intArrayOf(
        R.string.enable_location,
        R.string.bluetooth_enable,
        R.string.insert_strip,
        R.string.preset_lancing,
        R.string.gently,
        R.string.apply_blood,
        R.string.wait_reading,
        R.string.now_insert_dongle
    )

    /**
     * Six entries, matching the six in BHB_IMAGES_US; the first two ids are the same as in every
     * other procedure array.
     */
    val BHB_PROCEDURE_US = intArrayOf(
        R.string.enable_location,
        R.string.bluetooth_enable,
        R.string.bhb_procedure_us_1,
        R.string.bhb_procedure_us_2,
        R.string.bhb_procedure_us_3,
        R.string.bhb_procedure_us_4
    )

    /**
     * IntArray contents can be changed even though the reference is a val, so writing an element
     * alters it for every reader in the process.
     */
    val BP_IMAGES = intArrayOf(
        R.drawable.weight_one, R.drawable.sync_bluetooth, R.drawable.bp_first_step,
        R.drawable.enable_blue_button, R.drawable.bp_readings
    )

    val WEIGHT_IMAGES = intArrayOf(
        R.drawable.weight_one,
        R.drawable.sync_bluetooth,
        R.drawable.weight_third,
        R.drawable.weight_four
    )

    val BHB_IMAGES = intArrayOf(
        R.drawable.weight_one, R.drawable.sync_bluetooth,
        R.drawable.bhb_two,
        R.drawable.bhb_three,
        R.drawable.bhb_four,
        R.drawable.bhb_five,
        R.drawable.bhb_six,
        R.drawable.bhb_seven
    )

    val BHB_IMAGES_US = intArrayOf(
        R.drawable.weight_one, R.drawable.sync_bluetooth,
        R.drawable.bhb_us_one,
        R.drawable.bhb_us_two,
        R.drawable.bhb_us_three,
        R.drawable.bhb_us_four
    )


    /**
     * Colour ids. Index 0 and 1 are white, matching the shared location and Bluetooth steps; from
     * index 2 on, every entry is sensor_bg.
     */
    val BP_BG = intArrayOf(
        R.color.white, R.color.white, R.color.sensor_bg, R.color.sensor_bg,
        R.color.sensor_bg
    )

    val WEIGHT_BG = intArrayOf(
        R.color.white,
        R.color.white,
        R.color.sensor_bg,
        R.color.sensor_bg
    )

    val BHB_BG = intArrayOf(
        R.color.white,
        R.color.white,
        R.color.sensor_bg,
        R.color.sensor_bg,
        R.color.sensor_bg,
        R.color.sensor_bg,
        R.color.sensor_bg,
        R.color.sensor_bg
    )

    /**
     * The FAQ arrays have their own lengths (4, 4, 6 and 5) and are not matched in size to the
     * procedure arrays above.
     */
    val BP_IMAGES_FAQ = intArrayOf(
        R.drawable.faq_bp_one, R.drawable.faq_bp_two, R.drawable.faq_bp_three,
        R.drawable.faq_bp_four
    )


    val WS_IMAGES_FAQ = intArrayOf(
        R.drawable.faq_ws_1,
        R.drawable.faq_ws_2,
        R.drawable.faq_ws_3,
        R.drawable.faq_ws_4
    )

    val BHB_IMAGES_FAQ = intArrayOf(
        R.drawable.faq_bhb_1,
        R.drawable.faq_bhb_2,
        R.drawable.faq_bhb_3,
        R.drawable.faq_bhb_4,
        R.drawable.faq_bhb_5,
        R.drawable.faq_bhb_6
    )

    val BHB_IMAGES_FAQ_US = intArrayOf(
        R.drawable.faq_bhb_us_1,
        R.drawable.faq_bhb_us_2,
        R.drawable.faq_bhb_us_3,
        R.drawable.faq_bhb_us_4,
        R.drawable.faq_bhb_us_5
    )


    /**
     * Scheme and host only, with no trailing slash, so a path that starts with a slash, such as
     * VOICEINPUT_FOODLOG_PATH, can be appended without doubling the slash.
     */
    const val TWIN_URL = "http://www.example-company.example"
    /**
     * Ends in a slash, so anything appended goes directly after it without a separator.
     */
    const val VOICEINPUT_FOODLOG_PATH = "/api/voiceinput/client/foodlog/"
    const val FROM_REVIEW = "FROM_REVIEW"
    const val FILE_NAME = "foodVoiceInput"
    const val REVIEW_BUNDLE = "REVIEW_BUNDLE"
    /**
     * An Int, while RECORD_TIMEOUT and ANIMATION_DURATION are Long literals; mixing them in
     * arithmetic needs a conversion in Kotlin.
     */
    const val INSERTION_INTERVAL = 1000
    const val RECORD_TIMEOUT = 60000L

    const val NONE = "NONE"
    const val ANIMATION_DURATION = 1000L

    const val HML = "HML"
    const val HML_TEXT = "HML_TEXT"

    /**
     * Plain vars, not constants: any code can reassign them, and the new value is seen by every
     * later reader.
     */
    var FILETYPE_VISIBLE = 1
    var FILETYPE_HIDDEN = 0


    const val OTHER: String = "OTHER"
    const val ATE_SOMETHING: String = "ATE_SOMETHING"
    const val BEFORE_BREAKFAST: String = "BEFORE_BREAKFAST"
    const val WITH_BREAKFAST: String = "WITH_BREAKFAST"
    const val AFTER_BREAKFAST: String = "AFTER_BREAKFAST"
    const val BEFORE_LUNCH: String = "BEFORE_LUNCH"
    const val WITH_LUNCH: String = "WITH_LUNCH"
    const val BEFORE_DINNER: String = "BEFORE_DINNER"
    const val WITH_DINNER: String = "WITH_DINNER"
    const val AFTER_DINNER: String = "AFTER_DINNER"
    const val ANY_TIME: String = "ANY_TIME"


    const val DAILY = "DAILY"
    const val WEEKLY = "WEEKLY"
    const val MONTHLY = "MONTHLY"
    const val TEST = "TEST"
    const val CORONA = "CORONA"
    const val CUSTOM_QN = "CUSTOM"
    const val OVERDUE = "overdue"
    const val LOG_NEW = "LOG_NEW"
    const val PREVIOUS = "PREVIOUS"
    const val PUBLISHED = "PUBLISHED"
    const val NEXT = "NEXT"
    /**
     * Full English sentences stored as values, so matching against them depends on the exact
     * wording and punctuation.
     */
    const val ALERGY_QN = "Do you have any food allergies?"
    const val PREFERENCE_FOOD = "What is your food preference?"
    const val ADD_MORE = "Add more"

    const val BT_PERMISSION = "BT_PERMISSION"
    const val IS_SKIPPED = "IS_SKIPPED"
    const val IS_LOGGED = "IS_LOGGED"
    const val TITLE = "TITLE"

    const val RED = "red"
    const val ORANGE = "orange"
    const val YELLOW = "yellow"
    const val GREEN = "green"

    const val FOOD_TAB_KEY = "FOOD_TAB_KEY"
    /**
     * The name and the stored text differ; renaming the constant leaves "FOOD_DB_READY" unchanged
     * wherever it is used.
     */
    const val FOOD_DB_UPDATED = "FOOD_DB_READY"

    const val MEAL_DATE = "MEAL_DATE"
    const val MEAL_SCORE = "MEAL_SCORE"
    const val MEAL_TYPE = "MEAL_TYPE"
    const val PAIRED_COUNT = "PAIRED_COUNT"
    const val RECOMMENDED = "RECOMMENDED"
    const val REPORT_ID = "REPORT_ID"
    const val SHOW_CHAT = "SHOW_CHAT"
    const val DATE = "DATE"
    const val DAY_INDEX = "DAY_INDEX"
    const val UNREAD_CHAT_MESSAGES = "UNREAD_CHAT_MSG"
    const val TODO_LIST = "TODO"
    const val SELF_REPORT = "SELF_REPORT"
    const val FOOD_LIST_KEY = "FOOD_LIST_KEY"
    const val FOOD_LOG_ID_KEY = "FOOD_LOG_ID_KEY"

    const val ACTIONS = "ACTIONS"

    const val RECORD_AUDIO_PERMISSION: Int = 102
    const val QN_ON_DEVICE_ERROR: String = "qn-onError"
    const val QN_ON_DEVICE_DISCOVER: String = "qn-onDeviceDiscover"
    const val QN_ON_GET_SCALE_DATA: String = "qn-onGetScaleData"
    const val QN_ON_GET_STORED_SCALE: String = "qn-onGetStoredScale"

    const val TAIDOC_BP = "TAIDOC BP"
    const val TAIDOC_METER = "TAIDOC METER"
    const val TAIDOC_TD2555 = "TAIDOC TD2555"
    const val TAIDOC_TD3140 = "TAIDOC TD3140"
    const val TAIDOC_TD4289 = "TAIDOC TD4289"
    const val TD3140 = "TD3140"

    const val SLEEP_GUIDANCE = "SLEEP_GUIDANCE"
    const val VIDEO_URL = "videoURL"
    const val BLOOD_REPORT = "BLOOD_REPORT"


    /**
     * Each value drops the MEDS_ prefix, so MEDS_NIGHT equals the plain text "NIGHT".
     */
    const val MEDS_AFTERNOON = "AFTERNOON"
    const val MEDS_NIGHT = "NIGHT"
    const val MEDS_MORNING = "MORNING"
    const val MEDS_ANYTIME = "ANYTIME"

    const val YES = "YES"
    const val NO = "NO"

    const val PERMISSION_TYPE = "PERMISSION_TYPE"

    /**
     * Same strings as SENSORS.BP, SENSORS.GLUCOSE_KETONE and SENSORS.WEIGHT; the two copies are
     * separate literals, so editing one does not update the other.
     */
    const val ACTION_BP = "bloodPressure"
    const val ACTION_GLUCOSE_KETONE = "glucoseKetone"
    const val ACTION_WEIGHT = "weight"

    /**
     * Duplicated in SENSORS with identical values; keep both copies equal if either changes.
     */
    const val VALIDATE_WEIGHT = "validateWeight"
    const val VALIDATE_GLUCOSE_KETONE = "validateGlucoseKetone"
    const val VALIDATE_BLOOD_PRESSURE = "validateBloodPressure"

    const val SKIP = "SKIP"
    const val STAR = "STAR"

    const val INSIGHTS = "INSIGHTS"

    const val REGION_INDIA = "INDIA"
    const val TwinStoreSubtitle = "Purchase services"

    const val MEDITATE="MEDITATE"

    /**
     * A nested object, so its members are read as Constants.MEAL_PLAN.BREAKFAST and so on.
     */
    object MEAL_PLAN {
        const val BREAKFAST = "BREAKFAST"
        const val DINNER = "DINNER"
        const val LUNCH = "LUNCH"
        const val SNACK = "SNACK"
    }

    /**
     * The SENSOR_TYPE_ values are upper-case codes, while the others are camel-case strings that
     * also appear as top-level constants.
     */
    object SENSORS {
        const val SENSOR_TYPE_WS="WEIGHT_SENSOR"
        const val WEIGHT="weight"
        const val BP="bloodPressure"
        const val SENSOR_TYPE_BP="BP_SENSOR"
        const val GLUCOSE_KETONE="glucoseKetone"
        const val SENSOR_TYPE_BHB="BHB_SENSOR"
        const val VALIDATE_BLOOD_PRESSURE = "validateBloodPressure"
        const val VALIDATE_GLUCOSE_KETONE = "validateGlucoseKetone"
        const val VALIDATE_WEIGHT = "validateWeight"
    }

    /**
     * Human-readable English labels rather than codes, so changing the wording changes the value
     * any lookup or comparison relies on.
     */
    object MORE_ITEMS {

        const val E5="Twin Recipes"
        const val Bluetooth="Bluetooth"
        const val BluetoothMeter="My Sensors"
        const val Report="Self Report"
        const val ResetDemoUserData="Reset all user data"
        const val ResetPassword="Reset Password"
        const val Share="Share with friends"
        const val HelpAndFAQ="Help and FAQ"
        const val Files="Files"
        const val LabReport="Lab Report"
        const val Medicine="Medicines"
        const val TwinStore="Twin Store"
        const val Activity="Activity"
        const val EnableBioAuth="Enable Biometric Auth."
        const val Invoices="My Invoices"
    }

    /**
     * Lower-case, like the other lower-case key strings here such as "progress" and "paid".
     */
    const val OPEN_TYPE = "open_type"
}
