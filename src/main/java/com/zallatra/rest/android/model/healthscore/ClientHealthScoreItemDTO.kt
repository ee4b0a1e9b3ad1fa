/*
 * Holds one health-score entry; every field except stageNumber may be null.
 */
package com.zallatra.rest.android.model.healthscore

data class ClientHealthScoreItemDTO(
    val date: String?,
    val daysFromEnrollment: Int?,
    val enrollmentDate: String?,
    val phaseName: String?,
    val rationale: String?,
    val score: Double?,
    val stageId: Int?,
    val stageNumber: Int,
    val type: String?,
    var value: Double?,
    val color: String?,
    val display: String?,
    val insulinUnit: Double?,
    val metformin: Double?,
    val januvia: Double?,
    val alogliptin: Double?,
)
