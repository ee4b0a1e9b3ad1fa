/*
 * Describes one to-do entry in which only status is mutable, while the time, video and event
 * fields may be null.
 */
package com.zallatra.domain.tasks.model

data class OpsTodoItem(
    val opsTodoItemId: Int,
    val sequenceNumber: Int,
    val displayName: String,
    var status: TodoStatus,
    val todoType: TodoType,
    val appointmentTime: String?,
    val onboardVideo: OpsTodoVideo?,
    val eventId: Int?,
    val eventLocalTime: String?
)
