/*
 * Wraps the repository's appointment lookup for an event id in a cold flow that emits exactly one
 * Outcome and then completes.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.ClientAppointmentLiteDTO
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetAppointmentDetails @Inject constructor(
    private val repository: TaskRepository
) : Usecase<String, Flow<Outcome<ClientAppointmentLiteDTO>>> {
    override suspend fun invoke(eventId: String): Flow<Outcome<ClientAppointmentLiteDTO>> = channelFlow {
        // The repository call runs only when the flow is collected, again for each collector, so
        // nothing is fetched by invoke alone.
        send(repository.getAppointmentInfo(eventId))
    }
}
