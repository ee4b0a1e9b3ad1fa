/*
 * Describes one to-do item by its ids, types and status, and nests its step type, an optional
 * to-do type and its list of timeline records.
 */
package com.zallatra.rest.android.model

/**
 * Only opsToDoTypeDTO, status and eventLocalTime are nullable; every other property is declared
 * non-null.
 */
data class OpsTodoItemDTO(
    val opsTodoItemId: Int,
    val processType: String,
    val todoType: String,
    val stepType: String,
    val opsToDoTypeDTO: OpsTodoTypeDTO?,
    val opsStepTypeDTO: OpsStepTypeDTO,
    val status: String?,
    val clientId: Int,
    val opsTodoTimeLineDTOs: List<OpsTodoTimeLineDTO>,
    val eventId: Int,
    val eventLocalTime: String?
)
