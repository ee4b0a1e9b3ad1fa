package com.brabenex.adapter.databinding.enums

import com.zallatra.domain.tasks.model.TodoType
import com.brabenex.R

fun TodoType.getTextRes() = when (this) {
    // Ten of the 21 types map to R.string.placeholder, so those types all share one message
    // resource.
    TodoType.EXPERIENCE_RATING -> R.string.placeholder
    TodoType.PAYMENT_PLAN -> R.string.placeholder
    TodoType.BILLING_STATUS -> R.string.placeholder
    TodoType.CGM_FIX -> R.string.placeholder
    TodoType.DOCTOR_CONSULTATION -> R.string.review_your_result_with_dr
    TodoType.WELCOME_CALL -> R.string.placeholder
    TodoType.PCO_MEET -> R.string.placeholder
    TodoType.BLOOD_DRAW -> R.string.blood_draw
    // VITALS_CONDITIONS and MEDICINES_ALLERGIES share this message id.
    TodoType.VITALS_CONDITIONS -> R.string.your_coordinator_will_contact_to_learn
    TodoType.MEDICINES_ALLERGIES -> R.string.your_coordinator_will_contact_to_learn
    TodoType.NUTRITION_QUESTIONNAIRE -> R.string.todo_pref_message
    TodoType.HABIT_QUESTIONNAIRE -> R.string.lifestyle_todo_message
    TodoType.PHASE_ONE_REPORT_UPLOAD -> R.string.placeholder
    TodoType.US_LAB_REPORT_UPLOAD -> R.string.placeholder
    TodoType.MEDICINES -> R.string.placeholder
    // LANGUAGES returns R.string.languages both here and in getTitleTextRes, so its message and
    // its title resolve to the same string.
    TodoType.LANGUAGES -> R.string.languages
    TodoType.ACTIVATE_SENSORS -> R.string.placeholder
    TodoType.NUT_COUNSELLING -> R.string.nut_counseling
    TodoType.TWIN_PROGRAM_OVERVIEW -> R.string.learn_the_basics_of_twin
    TodoType.TWIN_NUTRITION_OVERVIEW -> R.string.after_your_doctor_consultation
    TodoType.ADDRESS -> R.string.address_required
}

/**
 * Unlike getTextRes, this table gives each of the 21 types a distinct title id, and none uses the
 * placeholder.
 */
fun getTitleTextRes(todoType: TodoType) = when (todoType) {
    TodoType.EXPERIENCE_RATING -> R.string.experience_rating
    TodoType.PAYMENT_PLAN -> R.string.payment_plan
    TodoType.BILLING_STATUS -> R.string.billing_status
    TodoType.CGM_FIX -> R.string.cgm_fix
    TodoType.DOCTOR_CONSULTATION -> R.string.meet_your_doctor
    TodoType.WELCOME_CALL -> R.string.welcome_call
    TodoType.PCO_MEET -> R.string.pco_meet
    TodoType.BLOOD_DRAW -> R.string.complete_blood_analysis
    TodoType.VITALS_CONDITIONS -> R.string.health_history
    TodoType.MEDICINES_ALLERGIES -> R.string.medicines_symptoms
    TodoType.NUTRITION_QUESTIONNAIRE -> R.string.eating_habits
    TodoType.HABIT_QUESTIONNAIRE -> R.string.lifestyle_habits
    TodoType.PHASE_ONE_REPORT_UPLOAD -> R.string.phase_one_report_upload
    TodoType.US_LAB_REPORT_UPLOAD -> R.string.report_upload
    TodoType.MEDICINES -> R.string.medicines
    TodoType.LANGUAGES -> R.string.languages
    TodoType.ACTIVATE_SENSORS -> R.string.active_sensors
    TodoType.NUT_COUNSELLING -> R.string.start_your_journey_with_twin
    TodoType.TWIN_PROGRAM_OVERVIEW -> R.string.welcome_to_twin
    TodoType.TWIN_NUTRITION_OVERVIEW -> R.string.learn_about_precision_nutrition
    TodoType.ADDRESS -> R.string.address
}
