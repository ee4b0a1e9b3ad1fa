/*
 * Wraps the repository's vital-condition lookup as a use case that returns a one-value flow
 * carrying the repository's Outcome unchanged.
 */
package com.zallatra.domain.vitals

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.vitals.model.VitalsQuestion
import com.zallatra.domain.vitals.repository.VitalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetUserVitals @Inject constructor(
    private val repository: VitalsRepository
) : Usecase<Unit, Flow<Outcome<VitalsQuestion>>> {

    override suspend operator fun invoke(param: Unit): Flow<Outcome<VitalsQuestion>> = channelFlow {
        // This runs on each collection, not at invoke, so every collector triggers a fresh
        // repository call.
        send(repository.getVitalCondition())
    }
}
