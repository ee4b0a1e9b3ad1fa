package com.brabenex.adapter.databinding.enums

import com.zallatra.domain.tasks.model.TodoType
import com.brabenex.R

/**
 * Returns the icon id for the receiver. Several types share one drawable: for example,
 * EXPERIENCE_RATING, PAYMENT_PLAN and BILLING_STATUS all resolve to ic_orange_circle.
 */
fun TodoType.getImageRes() = when (this) {
    TodoType.EXPERIENCE_RATING -> R.drawable.ic_orange_circle
    TodoType.PAYMENT_PLAN -> R.drawable.ic_orange_circle
    TodoType.BILLING_STATUS -> R.drawable.ic_orange_circle
    TodoType.CGM_FIX -> R.drawable.ic_sensorsetup
    TodoType.DOCTOR_CONSULTATION -> R.drawable.ic_doctor
    TodoType.WELCOME_CALL -> R.drawable.ic_videochat
    TodoType.PCO_MEET -> R.drawable.ic_pco_call
    TodoType.BLOOD_DRAW -> R.drawable.ic_bloodtest
    TodoType.VITALS_CONDITIONS -> R.drawable.ic_healthhistory
    TodoType.MEDICINES_ALLERGIES -> R.drawable.ic_question
    TodoType.NUTRITION_QUESTIONNAIRE -> R.drawable.ic_question
    TodoType.HABIT_QUESTIONNAIRE -> R.drawable.ic_lifestylehabits
    TodoType.PHASE_ONE_REPORT_UPLOAD -> R.drawable.ic_healthhistory
    TodoType.US_LAB_REPORT_UPLOAD -> R.drawable.ic_healthhistory
    // MEDICINES gets ic_healthhistory here but ic_doctor in getBackgroundImageRes, the only row
    // where the two tables differ.
    TodoType.MEDICINES -> R.drawable.ic_healthhistory
    TodoType.LANGUAGES -> R.drawable.ic_lifestylehabits
    TodoType.ACTIVATE_SENSORS -> R.drawable.ic_sensorsetup
    TodoType.NUT_COUNSELLING -> R.drawable.ic_lifestylehabits
    TodoType.TWIN_PROGRAM_OVERVIEW -> R.drawable.ic_video
    TodoType.TWIN_NUTRITION_OVERVIEW -> R.drawable.ic_video
    TodoType.ADDRESS -> R.drawable.ic_action_location
}

/**
 * Works the same way as getImageRes but uses its own table, so a type's background can differ from
 * its icon.
 */
fun TodoType.getBackgroundImageRes() = when (this) {
    TodoType.EXPERIENCE_RATING -> R.drawable.ic_orange_circle
    TodoType.PAYMENT_PLAN -> R.drawable.ic_orange_circle
    TodoType.BILLING_STATUS -> R.drawable.ic_orange_circle
    TodoType.CGM_FIX -> R.drawable.ic_sensorsetup
    TodoType.DOCTOR_CONSULTATION -> R.drawable.ic_doctor
    TodoType.WELCOME_CALL -> R.drawable.ic_videochat
    TodoType.PCO_MEET -> R.drawable.ic_pco_call
    TodoType.BLOOD_DRAW -> R.drawable.ic_bloodtest
    TodoType.VITALS_CONDITIONS -> R.drawable.ic_healthhistory
    TodoType.MEDICINES_ALLERGIES -> R.drawable.ic_question
    TodoType.NUTRITION_QUESTIONNAIRE -> R.drawable.ic_question
    TodoType.HABIT_QUESTIONNAIRE -> R.drawable.ic_lifestylehabits
    TodoType.PHASE_ONE_REPORT_UPLOAD -> R.drawable.ic_healthhistory
    TodoType.US_LAB_REPORT_UPLOAD -> R.drawable.ic_healthhistory
    // MEDICINES maps to ic_doctor here, while getImageRes gives ic_healthhistory.
    TodoType.MEDICINES -> R.drawable.ic_doctor
    TodoType.LANGUAGES -> R.drawable.ic_lifestylehabits
    TodoType.ACTIVATE_SENSORS -> R.drawable.ic_sensorsetup
    TodoType.NUT_COUNSELLING -> R.drawable.ic_lifestylehabits
    TodoType.TWIN_PROGRAM_OVERVIEW -> R.drawable.ic_video
    TodoType.TWIN_NUTRITION_OVERVIEW -> R.drawable.ic_video
    TodoType.ADDRESS -> R.drawable.ic_action_location
}
