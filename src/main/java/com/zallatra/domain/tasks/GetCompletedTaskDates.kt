/*
 * Returns the completed-task dates read from CompletedTasksPreference as a plain value, with no
 * flow or Outcome wrapping; the Unit parameter is ignored.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.tasks.model.CompletedTaskDates
import com.zallatra.domain.tasks.repository.CompletedTasksPreference
import javax.inject.Inject

class GetCompletedTaskDates @Inject constructor(
    private val preferences: CompletedTasksPreference
) : Usecase<Unit, CompletedTaskDates> {
    override suspend fun invoke(param: Unit): CompletedTaskDates = preferences.getCompletedTaskDates()
}
