/*
 * Turns the stored coach details into a cold flow that emits once. It emits Success when details
 * are present and otherwise an Error carrying NoCoachDetails.
 */
package com.zallatra.domain.coach

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.coach.models.CoachDetails
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.exception.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The coach details stored at login, or an Error when none are stored.
 */
class GetCoachDetails @Inject constructor(
    private val coachPreferences: CoachPreferences
) : Usecase<Unit, Flow<Outcome<CoachDetails>>> {

    override suspend fun invoke(param: Unit): Flow<Outcome<CoachDetails>> = flow {
        // The read happens inside the flow block, so it runs each time the flow is collected, not
        // when invoke is called.
        val details = coachPreferences.getCoachDetails()
        emit(
            if (details != null) Outcome.Success(details)
            else Outcome.Error("No coach details stored", NoCoachDetails())
        )
    }

    class NoCoachDetails : Failure.FeatureFailure()
}
