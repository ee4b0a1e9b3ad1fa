/*
 * Runs one sensor delete through the repository's REST client and turns its result into a single
 * Boolean outcome sent on a producer channel. The start, the success and the failure are each
 * logged with their own message object.
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.channels.ProducerScope

internal class DeleteSensorBlock(
    private val repo: AccountManagementRepo,
    private val disableSensor: String,
    private val scope: ProducerScope<Outcome<Boolean>>,
) {

    suspend fun invoke() {
        TwinLogger.i(DeleteSensorStartLog(disableSensor))
        when (repo.twinRestClient.deleteSensor(disableSensor)) {
            is Outcome.Success -> {
                TwinLogger.i(DeleteSensorSuccessLog)
                scope.send(Outcome.Success(true))
            }
            is Outcome.Error -> {
                TwinLogger.e(DeleteSensorFailureLog)
                // Every error from the delete call becomes this same generic outcome with code
                // 400, so the details of the original error are not passed on.
                scope.send(Outcome.Error("Error", Failure.ServerError(400)))
            }
        }
    }
}
