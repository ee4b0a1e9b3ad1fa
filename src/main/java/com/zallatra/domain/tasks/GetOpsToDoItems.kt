/*
 * Exposes the repository's pending to-do items as a cold flow that emits one Outcome and then
 * completes.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetOpsToDoItems @Inject constructor(
    private val repository: TaskRepository
) : Usecase<Unit, Flow<Outcome<List<OpsTodoItem>>>> {

    override suspend fun invoke(param: Unit): Flow<Outcome<List<OpsTodoItem>>> = channelFlow {
        // The fetch is deferred until collection and repeats for each collector, never on invoke
        // alone.
        send(repository.getPendingToDoItems())
    }
}
