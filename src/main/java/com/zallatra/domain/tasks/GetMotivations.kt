/*
 * Exposes the repository's motivations list as a cold flow that emits one Outcome and then
 * completes.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.Motivations
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetMotivations @Inject constructor(
    private val repository: TaskRepository
) : Usecase<Unit, Flow<Outcome<Motivations>>> {
    override suspend fun invoke(param: Unit): Flow<Outcome<Motivations>> = channelFlow {
        // The fetch runs on each collection, not on invoke, so collecting twice calls the
        // repository twice.
        send(repository.getMotivationsList())
    }
}
