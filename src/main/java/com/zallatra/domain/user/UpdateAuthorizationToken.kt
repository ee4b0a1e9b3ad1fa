/*
 * Writes the given string straight into the preferences' access token, overwriting the previous
 * value with no check.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject

class UpdateAuthorizationToken @Inject constructor(
    private val preferences: UserPreferences
): Usecase<String, Unit> {

    override suspend fun invoke(param: String) {
        preferences.accessToken = param
    }
}
