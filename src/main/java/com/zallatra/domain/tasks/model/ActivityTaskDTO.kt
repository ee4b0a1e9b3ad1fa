/*
 * Immutable task completion record; id, completion time and status are all strings.
 */
package com.zallatra.domain.tasks.model

data class ActivityTaskDTO(
    val id: String,
    val completedTime: String,
    val statusString: String,
)
