/*
 * Declares suspending calls that read and write the stored CompletedTaskDates record.
 */
package com.zallatra.domain.tasks.repository

import com.zallatra.domain.tasks.model.CompletedTaskDates

public interface CompletedTasksPreference {
    suspend fun getCompletedTaskDates(): CompletedTaskDates

    suspend fun updateCompletedTaskDates(completedTaskDates: CompletedTaskDates)
}
