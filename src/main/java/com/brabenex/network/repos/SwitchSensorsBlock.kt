/*
 * Asks the rest client to enable one sensor and disable another, and logs the attempt and its
 * outcome. On success it sends true to the producer. On any error it sends a fixed
 * ServerError(400).
 */
package com.brabenex.network.repos

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

internal class SwitchSensorsBlock(
    private val repo: AccountManagementRepo,
    private val enableSensor: String?,
    private val disableSensor: String?,
    private val producer: ProducerScope<Outcome<Boolean>>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TwinLogger.i(SwitchSensorsStartLog(disableSensor, enableSensor))
        val result = repo.twinRestClient.sensorSwitch(enableSensor, disableSensor)
        // A result that is neither Success nor Error sends nothing, so the producer gets no value.
        if (result is Outcome.Success<*>) {
            TwinLogger.i(SwitchSensorsSuccessLog)
            producer.send(Outcome.Success(true))
        } else if (result is Outcome.Error) {
            TwinLogger.i(SwitchSensorsFailureLog)
            producer.send(Outcome.Error("Error", Failure.ServerError(400)))
        }
    }

}
