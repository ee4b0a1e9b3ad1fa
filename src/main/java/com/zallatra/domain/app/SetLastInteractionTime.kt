/*
 * Assigns the given Long to the last interaction time in user preferences, with no check on its
 * value or units.
 */
package com.zallatra.domain.app

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject

class SetLastInteractionTime @Inject constructor(
    private val userPreferences: UserPreferences,
) : Usecase<Long, Unit> {
    override suspend fun invoke(param: Long) {
        userPreferences.lastInteractionTime = param
    }
}
