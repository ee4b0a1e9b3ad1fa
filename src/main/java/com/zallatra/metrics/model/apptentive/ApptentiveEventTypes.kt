/*
 * Catalogues the Apptentive events and attributes the app can report. Each entry pairs a constant
 * with the string that eventString returns through MetricEventTypes. Callers refer to entries by
 * constant, so renaming a constant leaves the reported string unchanged, while editing a string
 * changes what is sent. Entries are grouped by screen or flow, and no two share a string.
 */
package com.zallatra.metrics.model.apptentive

import com.zallatra.domain.metrics.MetricEventTypes

/**
 * eventId is a var, and enum entries are singletons, so assigning it changes eventString for that
 * entry across the whole process.
 */
enum class ApptentiveEventTypes(var eventId: String) : MetricEventTypes {

	//[start] flow
	TREATMENT_ACTIVATION_DAYS("days_since_treatment_activation"),
	/**
	 * Differs from TREATMENT_ACTIVATION_DAYS only in the string suffix. Both strings are separate
	 * keys and must stay exact.
	 */
	TREATMENT_ACTIVATED_DAYS("days_since_treatment_activated"),
	TAKING_MEDICATION("taking_medication"),
	MEMBER_STATUS("member_status"),
	MEMBER_ID("member_id"),
	/**
	 * Same string as ApptentiveConstants.ACTION_SCORE_VALUE, but the two are separate literals, so
	 * changing one does not change the other.
	 */
	ACTION_SCORE("action_score"),
	DOCTOR_CONSULTATION("doctor_consultation_completed"),
	TREATMENET_ACTIVATION_COMPLETED("treatment_activation_completed"),
	MEMBER_REGION("member_region"),
	//[end]

	//[start] Todos
	TODO_ACTION_SCORE("todo_action_score"),
	/**
	 * Constant names and strings often differ; for example, SEE_ALL_CLICKED reports see_all_tasks.
	 * Match reports by string, not by name.
	 */
	SEE_ALL_CLICKED("see_all_tasks"),
	MEDICINE_STOPPED("medications_stopped"),
	SIGNUP_COMPLETE("sign_up_complete"),
	LOGIN("login"),
	TASKS_BACK("tasks_back"),
	//[end]

	//[start] new insights
	BLOOD_TEST_VIEW("blood_test_view"),
	HEALTH_HISTORY_START("health_history_start"),
	HEALTH_HISTORY_BACK("health_history_back"),
	HEALTH_HISTORY_SUBMIT("health_history_submit"),
	MEDICINES_SYMPTOMS_START("medicines_symptoms_start"),
	MEDICINES_SYMPTOMS_BACK("medicines_symptoms_back"),
	MEDICINES_SUBMIT("medicines_symptoms_submit"),
	//[end]

	//[start] Self Report
	MORE_CLICKED("more_tapped"),
	//Today
	HOME_CLICKED("home_tapped"),
	FOOD_RATING_DONE("add_food_done"),
	LIKED_FOOD("liked_food"),
	SKIPPED_MEAL("skipped_meal"),
	SUPPLEMENTS_LOGGED("supplements_logged"),
	INSIGHTS_CLICKED("insights"),
	NUTRITION_PREFS_CLICKED("preferences"),
	INSIGHTS_BACK("insights_back"),
	RECIPES_TAPPED("recipes_tapped"),
	RECIPE_FAVORITED("recipe_favorited"),
	/**
	 * The string keeps a capital F, and strings are sent exactly as written, so it differs from
	 * recipe_favorited in case as well as prefix.
	 */
	RECIPE_UNFAVORITED("recipe_unFavorited"),
	RECIPE_VIEWED("recipe_viewed"),
	RECIPE_BACK("recipe_viewed_back"),

	//Treatment
	MEALS_TAPPED("meals_tapped"),
	SUPPLEMENTS_TAPPED("supplements_tapped"),
	PROGRESS_TAPPED("progress_tapped"),
	STEPS_TAPPED("steps_tapped"),
	BLOOD_GLUCOSE_TAPPED("blood_glucose_tapped"),
	HEART_RATE_TAPPED("heart_rate_tapped"),
	WEIGHT_TAPPED("weight_tapped"),
	BP_TAPPED("blood_pressure_tapped"),

	/**
	 * Each form in this group has start, submit and back entries that share one string prefix.
	 */
	NUT_PREF_START("nutrition_preferences_start"),
	NUT_PREF_SUBMIT("nutrition_preferences_submit"),
	NUT_PREF_BACK("nutrition_preferences_back"),

	LIFESTYLE_START("lifestyle_habits_start"),
	LIFESTYLE_BACK("lifestyle_habits_back"),
	LIFESTYLE_SUBMIT("lifestyle_habits_submit"),

	//Community
	NUT_TAPPED("nutrition_view"),
	//[end]

	//[start] self report
	SELF_REPORT_CLICKED("self_report_clicked"),
	/**
	 * The self-report strings mix suffix styles: the card and back entries use tapped forms, while
	 * SELF_REPORT_CLICKED uses clicked.
	 */
	SELF_REPORT_CARD_CLICKED("self_report_card_tapped"),
	SELF_REPORT_BACK("self_report_back_button_tapped"),
	SELF_REPORT_SUBMIT("self_report_submit"),
	//[end]

	//[start] Call Your coach
	CALL_COACH("call_coach"),
	CHAT_COACH("chat_coach"),
	CHAT_SENT("chat_message_sent"),
	//[end]

	//[start] ACTIVITY
	MEDS_TAPPED("medicine_tapped"),
	MEDS_BACK("medicine_back"),
	ACTIVITY_TAPPED("activity_tapped"),
	ACTIVITY_BACK("activity_back"),
	FILES_TAPPED("files_tapped"),
	ADD_FILES("add_new_file_tapped"),
	FILES_SUCCESS("file_upload_success"),
	FILES_FAILED("file_upload_failed"),
	MY_SENSORS_TAPPED("my_sensor_tapped"),
	ADD_SENSORS_TAPPED("add_new_sensor_tapped"),
	INVOICES_TAPPED("my_invoices_tapped"),
	SUPPORT_CLICKED("support_tapped"),
	//[end]

	//[start]New Apptentive events
	VIEW_TREATMENT_ACTIVATION("treatment_activation_view_button"),
	/**
	 * Consultation view and back are separate from DOCTOR_CONSULTATION, which reports completion.
	 */
	DOCTOR_CONSULT_VIEW("doctor_consultation_view"),
	DOCTOR_CONSULT_BACK("doctor_consultation_back"),
	BLOOD_DRAW_COMPLETED("blood_draw_completed"),
	TREATMENT_COMPLETE("treatment_complete"),
	//[end]

	//[start] new apptentive Metrics events
	ACTIVATION_DATE("activation_date"),
	GLUCOSE_KETONE_CLICKED("glucose_ketone_card_clicked"),
	GLUCOSE_CARD_CLICKED("glucose_card_clicked"),
	WEIGHT_CARD_TAPPED("weight_action_card_tapped"),
	BP_CARD_TAPPED("blood_pressure_action_card_clicked"),
	KETONE_CARD_TAPPED("ketone_action_card_clicked"),

	/**
	 * Weight strings begin with weigh_ rather than weight_, both here and in WEIGHT_DONE_CLICKED.
	 */
	WEIGHT_BACK_CLICKED("weigh_back_button_clicked"),
	BP_BACK_CLICKED("blood_pressure_back_button_clicked"),
	KETONE_BACK_CLICKED("ketone_back_button_clicked"),
	GLUCOSE_BACK_CLICKED("glucose_back_button_clicked"),

	GLUCOSE_DONE_CLICKED("glucose_done_clicked"), // glucose done button clicked
	KETONE_DONE_CLICKED("ketone_action_done_clicked"), // Ketone done button clicked
	WEIGHT_DONE_CLICKED("weigh_done_button_clicked"), // weight done button clicked
	/**
	 * The semicolon ends the entry list so that the eventString override can follow.
	 */
	BP_DONE_CLICKED("blood_pressure_done_button_clicked"); // blood pressure done button clicked
	//[end]

	override val eventString: String
		get() = eventId
}
