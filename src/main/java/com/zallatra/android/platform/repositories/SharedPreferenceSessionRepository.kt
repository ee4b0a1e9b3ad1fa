/*
 * Keeps the session URL, a new-chat-message flag and two debug toggles in one shared preferences
 * file. The session methods are suspend functions that switch to contextFacade.io before touching
 * storage. The support toggles read and write synchronously on the caller's thread. Missing values
 * fall back to defaults: the URL to an empty string and each flag to false.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.bool
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.app.repository.SessionConfigRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.settings.repository.SupportPreferences
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharedPreferenceSessionRepository @Inject constructor(
    context: Context,
    private val contextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME),
    SessionConfigRepository,
    SupportPreferences {

    private var storedSessionUrl: String? by sharedPreferences.string(SESSION_URL)
    private var storedNewChatMessage: Boolean? by sharedPreferences.bool(NEW_CHAT_MESSAGE)
    private var storedFileDebugEnabled: Boolean? by sharedPreferences.bool(IS_DEBUG_ENABLED)
    private var storedPerfLogEnabled: Boolean? by sharedPreferences.bool(IS_PERF_LOG_ENABLED)


    override suspend fun getSessionUrl() =
        withContext(contextFacade.io) {
            // orEmpty turns an unset URL into "", so callers cannot tell unset from a stored empty
            // string.
            storedSessionUrl.orEmpty()
        }

    override suspend fun isThereNewChatMsg() =
        withContext(contextFacade.io) { storedNewChatMessage ?: false }

    override suspend fun setIsThereNewChatMsg(newChatMsg: Boolean?) {
        withContext(contextFacade.io) {
            // The nullable argument goes straight to the delegate, with no default applied here.
            storedNewChatMessage = newChatMsg
        }
    }

    override suspend fun clear() {
        // Unlike the other session methods, this does not switch to the io context; apply
        // schedules the disk write in the background.
        sharedPreferences.edit().clear().apply()
    }

    override suspend fun setSessionUrl(url: String) {
        withContext(contextFacade.io) {
            storedSessionUrl = url
        }
    }

    /**
     * Synchronous, so it can be called outside a coroutine.
     */
    override fun isFileDebugEnabled(): Boolean = storedFileDebugEnabled ?: false

    override fun setFileDebugEnabled(isDebugEnabled: Boolean) {
        storedFileDebugEnabled = isDebugEnabled
    }

    override fun isPerfLogEnabled(): Boolean = storedPerfLogEnabled ?: false

    override fun setPerfLogEnabled(isPerfLogEnabled: Boolean) {
        storedPerfLogEnabled = isPerfLogEnabled
    }


    companion object {
        /**
         * These key strings name values already on disk; changing one makes earlier stored values
         * unreachable.
         */
        private const val SESSION_URL = "session_url"
        private const val NEW_CHAT_MESSAGE = "NEW_CHAT_MESSAGE"
        private const val IS_DEBUG_ENABLED = "IS_DEBUG_ENABLED"
        private const val IS_PERF_LOG_ENABLED = "IS_PERF_LOG_ENABLED"
        private const val PREFS_NAME = "app_identification"
    }
}
