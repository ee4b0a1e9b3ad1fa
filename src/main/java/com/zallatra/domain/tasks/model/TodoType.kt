/*
 * Enumerates the kinds of to-do item. TaskRepository.setTodoItemComplete takes one of these values
 * to say which kind of item to mark complete.
 */
package com.zallatra.domain.tasks.model

public enum class TodoType {
    PAYMENT_PLAN,
    BILLING_STATUS,
    WELCOME_CALL,
    PCO_MEET,
    BLOOD_DRAW,
    CGM_FIX,
    VITALS_CONDITIONS,
    MEDICINES_ALLERGIES,
    NUTRITION_QUESTIONNAIRE,
    HABIT_QUESTIONNAIRE,
    PHASE_ONE_REPORT_UPLOAD,
    US_LAB_REPORT_UPLOAD,
    DOCTOR_CONSULTATION,
    MEDICINES,
    LANGUAGES,
    ACTIVATE_SENSORS,
    NUT_COUNSELLING,
    TWIN_PROGRAM_OVERVIEW,
    TWIN_NUTRITION_OVERVIEW,
    EXPERIENCE_RATING,
    ADDRESS
}
