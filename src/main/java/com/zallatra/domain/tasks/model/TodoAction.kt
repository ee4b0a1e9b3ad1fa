/*
 * Every property of a to-do action is nullable, so any subset may be present.
 */
package com.zallatra.domain.tasks.model

/**
 * Pressure, ketone and glucose readings are held as strings, while weight and target values are
 * numeric.
 */
data class TodoAction(
    val category: String?,
    val supplementId: String?,
    val supplementName: String?,
    val notes: String?,
    val weightDisplayUnit: String?,
    val weightDisplayValue: Double?,
    val type: String?,
    val diastolic: String?,
    val systolic: String?,
    val ketone: String?,
    val glucose: String?,
    val targetValue: Int?
)
