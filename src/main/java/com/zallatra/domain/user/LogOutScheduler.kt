/*
 * Starts a background loop on the global scope that, while mobile security is enabled, waits out
 * the configured idle timeout and records no user interaction by calling update(false). The job
 * lives in the companion, so every instance shares it, and each initialize cancels the previous
 * loop before starting another. Configs are read once per initialize, so changed settings take
 * effect only on the next call.
 */
package com.zallatra.domain.user

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.app.persistence.InteractionEventPersistence
import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogOutScheduler @Inject constructor(
    private val interactionEventPersistence: InteractionEventPersistence,
    private val userPreferences: UserPreferences,
    private val appConfigRepository: AppConfigPreferenceRepository,
    private val scopeFacade: CoroutineScopeFacade,
    private val contextFacade: CoroutinesContextFacade
) : AppInitializer {

    companion object {
        private const val MINUTE_CONVERSION = 60_000L
        private const val REGULAR_SYNC_DELAY_MILLIS = 30000L
        /**
         * Shared across instances so that re-initializing replaces the running loop rather than
         * adding a second one.
         */
        private var timeoutJob: Job? = null
    }

    override suspend fun initialize() {
        timeoutJob?.cancel()
        val configs: AppConfigs? = appConfigRepository.getAppConfigs()
        timeoutJob = scopeFacade.globalScope.launch(contextFacade.io) {
            while (true) {
                // Null configs or a disabled flag end the coroutine at once.
                if (configs?.isMobileSecurityEnabled != true) return@launch
                // Example: securityIdleTimout 5 gives 5 × 60000 − 30000 = 270000 ms, so the two
                // updates land 270 s and 300 s into each cycle.
                val delayTimeMillis =
                    (configs.securityIdleTimout.toInt() * MINUTE_CONVERSION) - REGULAR_SYNC_DELAY_MILLIS
                delay(delayTimeMillis)
                updateInteractionPersistence()
                // Save once more after the regular sync delay
                delay(REGULAR_SYNC_DELAY_MILLIS)
                updateInteractionPersistence()

            }
        }
    }

    private suspend fun updateInteractionPersistence() {
        val accessToken = userPreferences.accessToken
        if (accessToken.isNullOrEmpty()) {
            // Cancelling the shared job from inside its own coroutine makes the next delay throw
            // cancellation, which stops the loop after logout.
            timeoutJob?.cancel()
            return
        }
        interactionEventPersistence.update(false)
    }
}
