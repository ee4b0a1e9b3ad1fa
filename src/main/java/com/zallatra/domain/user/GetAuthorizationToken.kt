/*
 * Returns the access token held in user preferences, or null when none is stored. The token is
 * neither checked nor refreshed here.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.user.repository.UserPreferences

import javax.inject.Inject

class GetAuthorizationToken @Inject constructor(private val userPreferences: UserPreferences): Usecase<Unit, String?> {

    override suspend fun invoke(param: Unit): String? {
        return userPreferences.accessToken
    }

}
