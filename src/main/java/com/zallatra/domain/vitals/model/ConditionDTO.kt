/*
 * Holds one condition record whose ids are all nullable; only name, type, sequence, hasCondition
 * and durationYears are var and can change after construction.
 */
package com.zallatra.domain.vitals.model

data class ConditionDTO(
    var name: String = "",
    var type: String? = null,
    var sequence: Int? = null,
    val clinicReportConditionId: Long? = null,
    val doctorId: Long? = null,
    val clientId: Long? = null,
    val clinicTestResultId: Long? = null,
    val medicalConditionId: Int? = null,
    var hasCondition: Boolean = false,
    val description: String? = null,
    var durationYears: Double? = null
)
