/*
 * Re-initializes the log-out scheduler, then records param as the time of the last interaction.
 */
package com.zallatra.domain.initialization

import com.zallatra.domain.app.SetLastInteractionTime
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.user.LogOutScheduler
import javax.inject.Inject

class RestartTimeOutScheduler @Inject constructor(
    private val logOutScheduler: LogOutScheduler,
    private val setLastInteractionTime: SetLastInteractionTime,
): Usecase<Long, Unit> {
    override suspend fun invoke(param: Long) {
        logOutScheduler.initialize()
        // param is passed through unchanged as the last interaction time.
        setLastInteractionTime(param)
    }
}
