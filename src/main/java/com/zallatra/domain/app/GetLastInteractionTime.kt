/*
 * Use case that returns the last interaction time kept in user preferences, and passes a null
 * value on unchanged.
 */
package com.zallatra.domain.app

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject

class GetLastInteractionTime @Inject constructor(
    private val userPreferences: UserPreferences,
) : Usecase<Unit, Long?> {
    override suspend fun invoke(param: Unit): Long? = userPreferences.lastInteractionTime
}
