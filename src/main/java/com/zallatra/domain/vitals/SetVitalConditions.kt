/*
 * Submits a vitals question to the repository as a use case, returning a flow that emits the
 * repository's Boolean Outcome for that post and then completes.
 */
package com.zallatra.domain.vitals

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.domain.vitals.repository.VitalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class SetVitalConditions @Inject constructor(
    private val repository: VitalsRepository
) : Usecase<VitalsQuestion, Flow<Outcome<Boolean>>> {

    override suspend operator fun invoke(vitalsCondition: VitalsQuestion): Flow<Outcome<Boolean>> = channelFlow {
        // The post happens only when the flow is collected, and again for each collector.
        send(repository.postVitalCondition(vitalsCondition))
    }

}
