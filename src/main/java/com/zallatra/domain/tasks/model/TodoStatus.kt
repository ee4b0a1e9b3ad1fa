/*
 * Enumerates the states a to-do item can be in.
 */
package com.zallatra.domain.tasks.model

public enum class TodoStatus {
    CREATED,
    PENDING,
    PENDING_REVIEW,
    TODO,
    IN_PROGRESS,
    FINISHED,
    CANCELLED
}
