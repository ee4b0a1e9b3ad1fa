/*
 * Reads coordinator details from preferences and wraps them in a flow that emits a single Outcome
 * per collection: Success with the stored details, or Error when nothing is stored.
 */
package com.zallatra.domain.coordinator

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.coordinator.models.PersonalCoordinatorDetails
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.user.exception.ProfileDetailsFailure

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetCoordinatorDetails @Inject constructor(
    private val coordinatorPreferences: CoordinatorPreferences
) : Usecase<Unit, Flow<Outcome<PersonalCoordinatorDetails>>> {
    override suspend fun invoke(param: Unit): Flow<Outcome<PersonalCoordinatorDetails>> {
        // channelFlow defers the preferences read until collection, so each collector gets a fresh
        // lookup, and the flow completes after its one send.
        return channelFlow {
            val coordinatorDetails = coordinatorPreferences.getCoordinatorDetails()
            if (coordinatorDetails != null) {
                send(Outcome.Success(coordinatorDetails))
            } else {
                // A missing record is reported as an Error value carrying NoCoachDetailsFailure
                // rather than thrown, so the flow itself completes normally.
                send(
                    Outcome.Error(
                        "Failed to get coordinator details",
                        ProfileDetailsFailure.NoCoachDetailsFailure("No coordinator details in storage")
                    )
                )
            }
        }
    }
}
