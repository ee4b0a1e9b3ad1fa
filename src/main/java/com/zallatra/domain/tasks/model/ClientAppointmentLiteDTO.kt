/*
 * Immutable appointment summary; all eight fields are non-null with no defaults, so construction
 * needs every value.
 */
package com.zallatra.domain.tasks.model

data class ClientAppointmentLiteDTO(
    val cancellationReason: String,
    val clientAppointmentId: Int,
    val eventId: Int,
    val eventLocalTime: String,
    val eventTime: String,
    val status: String,
    val type: String,
    val videoConsultationUrl: String
)
