/*
 * Works out the app's initial state by passing the call to GetUserState and returning its result
 * unchanged. It takes no input.
 */
package com.zallatra.domain.initialization

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.initialization.models.InitialAppState
import com.zallatra.domain.user.GetUserState
import javax.inject.Inject

class GetInitialAppState @Inject constructor(
    private val getUserState: GetUserState,
): Usecase<Unit, InitialAppState> {
    override suspend fun invoke(param: Unit): InitialAppState {
        return getUserState()
    }
}
