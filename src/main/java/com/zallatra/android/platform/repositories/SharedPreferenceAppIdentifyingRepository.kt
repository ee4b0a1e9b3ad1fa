/*
 * Stores one nullable identifier string in the "app_identification" preferences file under the
 * "android_push_token" key. Both the read and the write run inside withContext on the facade's io
 * context, so callers are suspended rather than blocked while the preference is accessed.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharedPreferenceAppIdentifyingRepository @Inject constructor(
    context: Context,
    private val contextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), AppIdentifyingRepository {
    private var identifierValue: String? by sharedPreferences.string(USER_SETTING_PUSH_TOKEN)
    override suspend fun setIdentifier(token: String?) {
        withContext(contextFacade.io) { identifierValue = token }
    }

    override suspend fun getIdentifier(): String? {
        return withContext(contextFacade.io) { identifierValue}
    }

    companion object {
        private const val PREFS_NAME = "app_identification"
        private const val USER_SETTING_PUSH_TOKEN = "android_push_token"
    }
}
