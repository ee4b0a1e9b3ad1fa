/*
 * Gathers fixed string keys in one singleton object so every use shares the same spelling. Each is
 * a const val, so the compiler copies the string into each use site, and at runtime only the
 * string value appears, not the Kotlin name. The object has no logic, lookup or validation:
 * renaming a constant leaves the emitted text unchanged, while changing a value changes it
 * everywhere the constant is used.
 */
package com.brabenex.util

object EventTrackingConstants {

    /**
     * Values in this group are lowercase snake_case; comparisons on them are case-sensitive, so a
     * consumer must match the exact spelling.
     */
    const val APP_SESSION = "app_session_duration"
    const val EDIT_SUPPLEMENT_CLICKED = "edit_supplement_clicked"
    const val DAILY_ACTIVE = "daily_active"
    const val APP_VERSION = "app_version"
    const val OS_VERSION = "os_version"
    const val USER_ID = "user_id"
    const val USER_AGE = "user_age"

    const val DAILY_LAUNCH = "daily_app_launch"
    const val WEEKLY_ACTIVE = "weekly_active"
    const val STEPS_MANUALLY_LOGGED = "todo_cards_steps_logged_manually"
    const val METABOLIC_IMPACT_CLICKED = "metablic_impact_clicked"
    const val MORE_INSIGHTS_CLICKED = "more_insights_clicked"
    /**
     * The Kotlin name and its value need not match, so searches for the emitted text must use the
     * string: DEVICE_UDID holds dev_id and OS_TYPE holds os.
     */
    const val DEVICE_UDID = "dev_id"
    const val OS_TYPE = "os"

    const val LOGIN_SHOWN = "login_shown"
    const val SIGNOUT_ALERT_SHOWN = "signout_alert"
    const val SIGNOUT_CLICKED = "signout_clicked"
    const val SIGNOUT_CLICKED_FROM_RESET = "signout_clicked_reset"
    const val SIGNOUT_TAPPED = "signout_tapped"
    const val SUPPORT_NUTRITION_PRESSED = "support_nutrition_pressed"
    const val SUPPORT_MOBILE_PRESSED = "support_mobile_pressed"
    const val SUPPORT_OTHER_PRESSED = "support_other_pressed"
    const val SUPPORT_SENSORS_PRESSED = "support_sensors_pressed"
    const val SUPPORT_BILLING_PRESSED = "support_billing_pressed"

    const val AUTOPAY_SHOWN = "billing_autopay_notification_shown"
    const val OVERDUE_SHOWN = "billing_overdue_shown"
    const val PAYMENT_DONE = "user_did_pay_bill"

    /**
     * The value here, food_fetched_time, is spelled differently from the constant name.
     */
    const val FOOD_FETECHED_TIME = "food_fetched_time"
    const val FOOD_SYNC_CHECK = "food_sync_checked"
    const val MEAL_AGGREGATE = "mealType_aggregate"
    const val LOG_PRESSED = "todo_cards_log_pressed"
    const val SKIP_MEAL_PRESSED = "todo_cards_skip_meal_pressed"
    const val CUSTOM_MEAL_PRESSED = "todo_cards_custom_meal_pressed"

    /**
     * This name and its value share no word: the string sent is dexcom_setup_complete.
     */
    const val DEXCOM_INTEGERATED = "dexcom_setup_complete"
    const val FITBIT_OPENED = "fitbit_open_pressed"
    const val FITBIT_NUDGE_SHOWN = "fitbit_nudge_shown"
    const val FITBIT_REAUTH_SHOWN = "fitbit_reauth_shown"

    /**
     * These values are uppercase, unlike the snake_case keys around them, so they equal only
     * strings written in the same case; SNACK_COUNT holds the plural SNACKS.
     */
    const val LUNCH_COUNT = "LUNCH"
    const val BREAK_FAST_COUNT = "BREAKFAST"
    const val DINNER_COUNT = "DINNER"
    const val SNACK_COUNT = "SNACKS"
    const val SYNCED_FOODS_COUNT = "synced_foods"
    const val SUPPLEMENT_TYPE = "supplement_type"

    const val LOG_FLOW = "flow"

    /**
     * MEAL_DATE holds the bare word date and MEAL_TYPE the camelCase mealType, unlike the
     * snake_case MEAL_LOG.
     */
    const val MEAL_LOG = "meal_log"
    const val MEAL_DATE = "date"
    const val MEAL_TYPE = "mealType"

    const val REFERRAL_BANNER_SHOWN = "referral_banner_shown"
    const val REFERRAL_BANNER_CLICK = "referral_banner_click"

    const val SELECT_SUPPLEMENT_CLICKED = "select_supplement_clicked"

    const val SENSOR_SYNC = "sensor_sync"
    const val SENSOR_DURATION = "sync_duration"
    const val SENSOR_TYPE = "sensor_type"

    const val MEAL_PLAN_DURATION = "nutrition_meal_fetch"
    const val IS_MEAL_PLAN_SET = "is_plan_set_from_mobile"
    const val NO_MEAL_PLAN = "plan_not_set_for_user"
    const val NUTRITION_LOADING = "nutrition_date_loading"

    const val ENROLLMENT_DAYS = "enrollment_day"

    const val FETCHING_RECOMMENDATION = "nutrition_fetch_recommended_options"
    const val RECIPE_API_DURATION = "recipe_api_duration"
    const val FOOD_DB_API_DURATION = "food_db_api_duration"
    const val FOOD_DB_SIZE = "food_db_size"
    const val RECIPE_DB_API_DURATION = "recipe_db_api_duration"

    /**
     * These values are camelCase (taskType, itemCount), while NO_RECOMMENDATION is snake_case.
     */
    const val TASK_TYPE = "taskType"
    const val NO_RECOMMENDATION = "no_recommedation_option_for_meal"
    const val ITEM_COUNT = "itemCount"

    const val PROGRESS_LOADING = "progress_data_loading"
    const val APPOINTMENT_TYPE = "appointmentType"

    /**
     * All four values in this group are camelCase.
     */
    const val DATE_OF_PAYMENT = "dateOfPayment"
    const val DUE_DATE = "dueDate"
    const val DATE_TIME = "dateAndTime"
    const val DATE_SHOWN = "dateShown"

    /**
     * These values are PascalCase; ERROR holds Error with a capital E.
     */
    const val QUESTION_TYPE = "QuestionnaireType"
    const val UPLOADED = "UploadedPrescription"
    const val ERROR = "Error"

    const val HOME_PAGE_LOADING = "home_page_loading"

    const val ALL_RECIPES_LOADING = "all_recipes_loading"
    const val RECENTS_COUNT = "recents_count"
    const val RECENT_ID = "recent_id"
    const val INSIGHT_LIKED = "insight_liked"
    const val INSIGHT_DISLIKED = "insight_disliked"
}
