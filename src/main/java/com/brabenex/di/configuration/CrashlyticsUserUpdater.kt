package com.brabenex.di.configuration

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.services.UserAwareService
import javax.inject.Inject

/**
 * Tags crash reports with the member's client id, and clears it when no one is logged in.
 */
class CrashlyticsUserUpdater @Inject constructor(
    private val userPreferences: UserPreferences
) : UserAwareService {

    override suspend fun onUserChanged(user: AppUser?) {
        FirebaseCrashlytics.getInstance().setUserId(userPreferences.getUserClientId() ?: "")
    }
}
