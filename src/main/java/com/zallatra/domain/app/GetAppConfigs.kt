/*
 * Use case that ignores its Unit parameter and returns the user repository's app-config flow
 * unchanged. Success, errors and the timing of emissions all come from that repository.
 */
package com.zallatra.domain.app

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserRepositoryCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppConfigs @Inject constructor(
    private val userRepositoryCompat: UserRepositoryCompat
) : Usecase<Unit, Flow<Outcome<AppConfigs>>> {

    override suspend fun invoke(param: Unit): Flow<Outcome<AppConfigs>> =
        userRepositoryCompat.getAppConfigs()
}
