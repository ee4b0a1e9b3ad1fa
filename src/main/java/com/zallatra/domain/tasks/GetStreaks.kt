/*
 * Wraps a single streak lookup, keyed by an Int, in a flow that emits that one Outcome and then
 * completes.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.Streak
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetStreaks @Inject constructor(
    val repository: TaskRepository
) : Usecase<Int, Flow<Outcome<List<Streak>>>> {

    /**
     * These string constants are public on the class, but invoke never reads them.
     */
    companion object {
        const val FINISHED = "FINISHED"
        const val SUPPLEMENT = "SUPPLEMENT"
        const val MEDICINE = "MEDICINE"
        const val MEDITATE = "MEDITATE"
        const val STEPS = "STEPS"
        const val ACTIVITY = "ACTIVITY"
        const val SLEEP_GUIDANCE = "SLEEP_GUIDANCE"
        const val MEAL = "MEAL"
    }

    override suspend fun invoke(param: Int): Flow<Outcome<List<Streak>>> {
        // The repository call runs each time the flow is collected, not when invoke is called.
        return channelFlow {
            send(repository.getStreaks(param))
        }
    }
}
