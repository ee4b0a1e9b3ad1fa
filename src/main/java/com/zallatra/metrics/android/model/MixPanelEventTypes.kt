/*
 * Lists the analytics strings the app sends, each constant carrying its exact wire string.
 * TwinMetrics reads only eventString, so constant names never leave the app. On class
 * initialization the companion object indexes every constant by its string, giving a reverse
 * lookup through MixPanelEventTypes[name]. Matching is exact, including case, and a few strings
 * are shared by more than one constant.
 */
package com.zallatra.metrics.android.model

import com.zallatra.domain.metrics.MetricEventTypes

/**
 * Implementing MetricEventTypes lets any constant be passed to the Metrics methods.
 */
enum class MixPanelEventTypes : MetricEventTypes {

    /**
     * Editing a string changes both what is tracked and the key the lookup answers to. Renaming a
     * constant changes neither.
     */
    LOGIN_SHOWN("login_shown"),
    CONTACT_SUPPORT_CLICKED("clicked_on_contact_support"),
    RESEND_CODE("clicked_on_resend_security_code"),
    GET_CODE("clcked_request_security_code"),

    DAILY_ACTIVE("daily_active"),
    WEEKLY_ACTIVE("weekly_active"),
    DAILY_LAUNCH("daily_app_launch"),

    /**
     * MEAL_LOG has the same string, meal_log, as MEAL_LOGGED further down. Both send the same
     * event, and the lookup returns MEAL_LOGGED because it is indexed later and overwrites this
     * entry.
     */
    MEAL_LOG("meal_log"),
    MEAL_AGGREGATE("mealType_aggregate"),
    /**
     * These four strings are upper case and the lookup is case-sensitive. For example,
     * MixPanelEventTypes["BREAKFAST"] returns BREAK_FAST_COUNT but ["breakfast"] returns null.
     */
    BREAK_FAST_COUNT("BREAKFAST"),
    LUNCH_COUNT("LUNCH"),
    SNACK_COUNT("SNACKS"),
    DINNER_COUNT("DINNER"),
    LOG_FLOW("flow"),

    NO_RECOMMENDATION("no_recommedation_option_for_meal"),
    NO_MEAL_PLAN("plan_not_set_for_user"),
    MEAL_TYPE("mealType"),
    MEAL_DATE("date"),
    ITEM_COUNT("itemCount"),
    HOME_SCORES_API_DURATION("home_scores_api_duration"),
    DEXCOM_INTEGERATED("dexcom_setup_complete"),

    PAYMENT_DONE("user_did_pay_bill"),
    PAYMENT_CLICKED("user_clicked_pay_bill"),
    AUTOPAY_SHOWN("billing_autopay_notification_shown"),
    OVERDUE_SHOWN("billing_overdue_shown"),
    DATE_SHOWN("dateShown"),
    DUE_DATE("dueDate"),
    DATE_OF_PAYMENT("dateOfPayment"),

    REFERRAL_BANNER_SHOWN("referral_banner_shown"),
    REFERRAL_BANNER_CLICK("referral_banner_click"),

    SKIP_MEAL_PRESSED("todo_cards_skip_meal_pressed"),
    LOG_PRESSED("todo_cards_log_pressed"),
    CUSTOM_MEAL_PRESSED("todo_cards_custom_meal_pressed"),
    STEPS_MANUALLY_LOGGED("todo_cards_steps_logged_manually"),
    MEDICINE_CARD_CLICKED("todo_medicine_card_pressed"),
    SUPPLEMENT_CARD_CLICKED("todo_supplement_card_pressed"),
    NUTRITION_CARD_CLICKED("todo_nutrition_card_pressed"),
    NUTRITION_ATE_SOMETHING_ELSE("nutrition_ate_something_else_pressed"),
    NUTRITION_SKIP_MEALS("nutrition_skip_meals_pressed"),
    ACTIVITY_CARD_CLICKED("todo_activity_card_pressed"),

    DATE_TIME("dateAndTime"),
    SENSOR_SYNC("sensor_sync"),
    SENSOR_TYPE("sensor_type"),
    SENSOR_DURATION("sync_duration"),

    SPLASH_GATEWAY_API_DURATION("splash_gateway_api_duration"),
    HOME_PAGE_LOADING("home_page_loading"),
    NUTRITION_LOADING("nutrition_date_loading"),
    IS_MEAL_PLAN_SET("is_plan_set_from_mobile"),
    PROGRESS_LOADING("progress_data_loading"),
    ALL_RECIPES_LOADING("all_recipes_loading"),
    APP_SESSION("app_session_duration"),
    MEAL_PLAN_DURATION("nutrition_meal_fetch"),
    FETCHING_RECOMMENDATION("nutrition_fetch_recommended_options"),

    /**
     * Here the string equals the constant name, so name and eventString coincide. Elsewhere they
     * differ, and only eventString is sent.
     */
    USER_MEAL_SEARCH_MENU("USER_MEAL_SEARCH_MENU"),
    USER_MEAL_PLUS_ICON("USER_MEAL_PLUS_ICON"),

    /**
     * The string is Error with a capital E, so a lookup for error returns null.
     */
    ERROR("Error"),

    VOICE_CALL_INITIATED("voice_call_initiated"),
    VOICE_CALL_RECEIVED("voice_call_received"),
    VOICE_CALL_LENGTH("voice_call_length"),
    VOICE_CALL_STATUS_SUCCESS("voice_call_status_success"),
    VOICE_CALL_STATUS_FAILURE("voice_call_status_failure"),

    FITBIT_REAUTH_SHOWN("fitbit_reauth_shown"),
    FITBIT_NUDGE_SHOWN("fitbit_nudge_shown"),
    FITBIT_OPENED("fitbit_open_pressed"),

    SYNCED_FOODS_COUNT("synced_foods"),
    FOOD_FETECHED_TIME("food_fetched_time"),
    FOOD_SYNC_CHECK("food_sync_checked"),
    FOOD_DB_SIZE("food_db_size"),

    SUPPORT_MOBILE_PRESSED("support_mobile_pressed"),
    SUPPORT_BILLING_PRESSED("support_billing_pressed"),
    SUPPORT_NUTRITION_PRESSED("support_nutrition_pressed"),
    SUPPORT_SENSORS_PRESSED("support_sensors_pressed"),
    SUPPORT_OTHER_PRESSED("support_other_pressed"),

    SIGNOUT_TAPPED("signout_tapped"),
    SIGNOUT_ALERT_SHOWN("signout_alert"),
    SIGNOUT_CLICKED("signout_clicked"),
    SIGNOUT_CLICKED_FROM_RESET("signout_clicked_reset"),

    /**
     * These strings are upper case, and SEARCH_REVIEW sends SEARCH_REVIEW_CLICKED rather than its
     * own name.
     */
    USER_SEARCH_TREND("USER_SEARCH_TREND"),
    SEARCH_GO_BACK("SEARCH_GO_BACK"),
    SEARCH_REVIEW("SEARCH_REVIEW_CLICKED"),
    SEARCH_TABS_CLICK("SEARCH_TABS_CLICK"),
    SEARCH_PAGINATION("SEARCH_PAGINATION"),
    TASK_TYPE("taskType"),
    RECENTS_COUNT("recents_count"),

    RESCHEDULE_CLICKED("clicked__on_reschedlue"),
    SIGNUP_CONTINUE_CLICKED("clicked_on__sign_upcontinue"),
    CLICKED_ONBOARDING_TASK("clicked_on_onboardingTask "),
    PRESCRPTION_UPLOAD("onboarding_prescription_uploaded"),
    SIGNUP_SUCCESS("successfull_sign_up"),
    PREFERENCE_COMPLETED("onboarding_preference_completed"),
    LIFESTYLE_COMPLETED("onboarding_lifeStyle_completed"),
    VITALS_COMPLETED("onboarding_vitals_conditions_completed"),
    MEDICINES_COMPLETED("onboarding_medicine_symptoms_completed"),
    ONBOARDING_VIDEO_CLICKED("clicked_on_onboarding_video"),
    CLICKED_LEARN_MORE("clicked_on_learn_more"),
    CLICKED_JOIN_NOW("clicked_on_Join_now"),
    CLICKED_BACK_MAIL_ENTRY("clicked_on_back_Arrow_before_email_entry"),
    CLICKED_BACK_SECURITY_CODE("clicked_on_back_Arrow_before_security_code"),
    CLICKED_EMAIL_EDIT("clicked_on_email_edit"),
    CLICKED_BACK_PASSWORD("clicked_on_back_arrow_before_password"),

    MUSCLE_VIDEO_CLICKED("clicked_on_muscle_video"),
    MUSCLE_INSTRUCTIONS_CLICKED("clicked_on_muscle_instructions"),

    SELECT_SUPPLEMENT_CLICKED("select_supplement_clicked"),
    EDIT_SUPPLEMENT_CLICKED("edit_supplement_clicked"),

    USER_VIEWED_UPC_SCANNER("user_viewed_upc_scanner"),
    UPC_FOOD_RESULT("upc_food_result"),
    UPC_FOOD_ADDED("upc_food_added"),

    MEAL_RATING("meal_rating"),
    FOOD_RATING("food_rating"),
    MEAL_PREF_QUESTIONNAIRE_COMPLETION("meal_pref_questionnaire"),
    FOOD_ADDED_TO_PREF("user_added_food_from_pref_search"),
    PREF_QUESTION_SKIPPED("user_skipped_pref_question"),
    RECIPE_PAGE_VIEWED("recipe_page_viewed"),
    RECIPE_VIDEO_CLICKED("recipe_user_clicked_video"),
    RECIPE_INGREDIENTS_CLICKED("recipe_ingredients_clicked"),
    RECIPE_RATING_WITH_VIDEO("recipe_rating_with_video"),
    RECIPE_RATING_WITHOUT_VIDEO("recipe_rating_without_video"),
    NUTRITION_TAB_CLICKED("nutrition_tab_clicked"),
    NUTRITION_ADD_FOOD_CLICKED("nutrition_add_food_clicked"),
    PREF_ADD_FOOD_CLICKED("pref_add_food_clicked"),
    FOOD_DELETED_PLANNED("deleted_food_planned"),
    FOOD_DELETED_LOGGED("deleted_food_logged"),
    REVIEW_LOG_FOOD_DELETED("deleted_food_reviewLog"),
    FOOD_EDIT("nutrition_edit_food"),
    NUTRITION_DATE_CLICKED("nutrition_date_clicked"),
    RECIPE_FOOD_CLICKED("user_clicked_view_recipe_nutrition_food"),
    MEAL_SKIPPED("meal_skipped"),
    VOICE_LOG("voice_log"),
    NUTRITION_INSIGHTS_CLICKED("nutrition_insights_clicked"),
    NUTRITION_PREFS_CLICKED("nutrition_preferences_clicked"),

    METABOLIC_IMPACT_INFO_OPENED("metabolic_impact_info_opened"),
    METABOLIC_IMPACT_INFO_REVIEWED("metabolic_impact_info_reviewed"),
    PRECISION_NUTRITION_LEARN_MORE_INFO("precision_nutrition_learn_more_info"),
    /**
     * Because it is declared after MEAL_LOG, this is the constant the lookup returns for meal_log.
     */
    MEAL_LOGGED("meal_log"),
    FOOD_LOGGED("food_logged"),
    /**
     * Sends task_logged, so searching the tracked strings for supplement will not find it.
     */
    SUPPLEMENT_LOGGED("task_logged"),

    MEDITATE_VIDEO_CLICKED("clicked_on_meditate_video"),
    MEDITATE_INSTRUCTIONS_CLICKED("clicked_on_meditate_instructions"),
    SLEEP_INSTRUCTIONS_CLICKED("clicked_on_sleep_instructions"),

    PROGRESS_CBG_TRANSITION_DIALOG_SHOW("progress_cbg_transition_dialog"),
    PROGRESS_INSIGHT_DIALOG_NEED_MORE_DATA_SHOWN("cbg_insight_dialog_need_more_data"),
    PROGRESS_INSIGHT_DIALOG_MISSING_DATA_SHOWN("cbg_insight_dialog_missing_data"),
    PROGRESS_INSIGHT_DIALOG_UPDATED_GLUCOSE_SHOWN("cbg_insight_dialog_updated_glucose"),

    PROGRESS_WEEKLY_REPORT_CLICKED("progress_weekly_report_clicked"),

    RECOMMENDED_TREATMENT_FACTORS("recommended_treatment_factors"),
    COMPLETED_TREATMENT_FACTORS("completed_treatment_factors"),
    RING_TAPPED("ring_tapped"),
    MEAL_COLLECTION_CLICKED("user_viewed_curated_meal"),
    MEAL_COLLECTION_LOGGED("user_logged_curated_meal"),
    /**
     * The T10_ strings begin with an upper-case T, which lookups must match.
     */
    T10_INTRO_VIEWED("T10_intro_viewed"),
    T10_INTRO_COMPLETED("T10_intro_complete"),
    T10_PETAL_CLICKED("T10_petal"),
    T10_METABOLIC_VIEW("T10_metabolic_view"),
    T10_METABOLIC_SCORE_INFO("T10_metabolic_score_info"),
    T10_METABOLIC_PHASES_VIEW("T10_viewmore_metabolic_phases"),
    METABOLIC_SCORE_LOADING("metabolic_score_loading"),
    PETALS_LOADING("petals_loading"),
    PETAL_BREAKDOWN_LOADING("petal_breakdown_loading"),
    T10_BREAK_DOWN("T10_detail_view"),

    ON_STORE_PAYMENT_SUCCESS("on_store_payment_success"),
    ON_CLICK_OPTION_STORE("on_click_option_store"),

    RECIPE_API_DURATION("recipe_api_duration"),
    RECIPE_CUISINE_FILTER_PAGE_LOADING("recipe_cuisine_filter_page_loading"),
    RECIPE_CUISINE_FILTER_APPLY_CLICKED("recipe_cuisine_filter_apply_clicked"),
    RECIPE_CUISINE_FILTER_CHIP_CLICKED("recipe_cuisine_filter_chip_clicked");

    /**
     * Set once per constant by the constructor. The lookup map is built from its value at class
     * initialization.
     */
    var eventId: String

    /**
     * Returns eventId, which is the only value TwinMetrics passes on to Mixpanel and Apptentive.
     */
    override val eventString get() = eventId

    private constructor(eventId: String) {
        this.eventId = eventId
    }

    companion object {
        /**
         * Maps each wire string to one constant. When a string repeats, the constant indexed last
         * is kept.
         */
        private val lookup: MutableMap<String, MixPanelEventTypes> = HashMap()

        /**
         * Enum constants are initialized before the companion's block runs, so values() already
         * holds every entry here.
         */
        init {
            // values() runs in declaration order, so for a repeated string the later constant
            // overwrites the earlier one.
            values().forEach { localeEnum ->
                val eventName = localeEnum.eventString
                lookup[eventName] = localeEnum
            }
        }

        /**
         * Reverse lookup by exact string. It returns the constant, or null when no constant has
         * that string; for example, ["sensor_sync"] gives SENSOR_SYNC and ["unknown"] gives null.
         */
        operator fun get(eventName: String) = lookup[eventName]
    }
}
