/*
 * Sends the system's default time zone ID to the user repository's device info update and returns
 * its Boolean outcome unchanged.
 */
package com.zallatra.domain.app

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserRepositoryCompat
import javax.inject.Inject
import kotlinx.datetime.TimeZone

class UpdateDeviceInfo @Inject constructor(
    private val userRepository: UserRepositoryCompat
) : Usecase<Unit, Outcome<Boolean>> {

    /**
     * The zone is read on each call, so a changed device time zone is picked up the next time this
     * runs.
     */
    override suspend fun invoke(param: Unit): Outcome<Boolean> =
        userRepository.updateDeviceInfo(TimeZone.currentSystemDefault().id)

}
