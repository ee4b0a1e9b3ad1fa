/*
 * Keeps one voice token string in the "app_identification" shared preferences under a single key,
 * and both reads and writes switch to the IO dispatcher from the injected coroutine context facade
 * before touching the delegated property.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.voice.repository.VoiceTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * SharedPrefences backed [VoiceTokenRepository] which is used for storing
 *  persisted Voice Token.
 */
class SharedPreferenceVoiceTokenRepository @Inject constructor(
    context: Context,
    private val contextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), VoiceTokenRepository {
    private var identifier: String? by sharedPreferences.string(USER_SETTING_VOICE_TOKEN)

    override suspend fun setToken(token: String) =
            withContext(contextFacade.io) { identifier = token }

    /**
     * When no token has been stored the property is null, and orEmpty turns that into an empty
     * string, so callers never receive null.
     */
    override suspend fun getToken(): String =
            withContext(contextFacade.io) { identifier.orEmpty() }

    companion object {
        // Shared Preferences
        private const val PREFS_NAME = "app_identification"

        // Shared Preferences Keys
        private const val USER_SETTING_VOICE_TOKEN = "android_voice_token"
    }
}
