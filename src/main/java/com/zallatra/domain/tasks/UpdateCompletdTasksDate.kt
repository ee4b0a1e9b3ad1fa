/*
 * Hands a CompletedTaskDates value directly to CompletedTasksPreference.updateCompletedTaskDates
 * and suspends until it finishes. Unlike the other use cases here, it writes through a preferences
 * store rather than TaskRepository.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.tasks.model.CompletedTaskDates
import com.zallatra.domain.tasks.repository.CompletedTasksPreference
import javax.inject.Inject

class UpdateCompletdTasksDate @Inject constructor(private val preferences: CompletedTasksPreference) :
    Usecase<CompletedTaskDates, Unit> {
    override suspend fun invoke(param: CompletedTaskDates) {
        preferences.updateCompletedTaskDates(param)
    }

}
