/*
 * Passes an ActivityTaskDTO unchanged to the repository's setActivityTaskComplete and returns its
 * Outcome as a flow with a single emission.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.ActivityTaskDTO
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class SetActivitiesTaskStatus @Inject constructor(
    private val repository: TaskRepository
) : Usecase<ActivityTaskDTO, Flow<Outcome<Unit>>> {
    override suspend fun invoke(param: ActivityTaskDTO): Flow<Outcome<Unit>> {
        // The repository call only happens when the flow is collected, so the status is never
        // written unless a caller collects it.
        return channelFlow {
            send(repository.setActivityTaskComplete(param))
        }
    }
}
