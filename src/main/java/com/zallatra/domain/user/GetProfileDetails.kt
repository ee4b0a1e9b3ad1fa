/*
 * Wraps a single repository call for profile details in a flow that emits that one outcome,
 * success or error, and then completes.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.domain.user.repository.UserRepositoryCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetProfileDetails @Inject constructor(
    private val repository: UserRepositoryCompat
) : Usecase<Unit, Flow<Outcome<ProfileDetails>>> {
    override suspend fun invoke(param: Unit): Flow<Outcome<ProfileDetails>> = channelFlow {
        // Inside channelFlow, this call runs only when the flow is collected, once per collector.
        val outcome = repository.getProfileDetails()
        send(outcome)
    }
}
