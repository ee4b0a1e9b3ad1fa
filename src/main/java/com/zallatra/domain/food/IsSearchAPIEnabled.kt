package com.zallatra.domain.food

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.base.Usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * To check if search API experiment is enabled or not from the preference storage.
 * Return the default [DEFAULT_FLAG_VALUE] if parameters are missing in preference storage.
 */
class IsSearchAPIEnabled @Inject constructor(
        private val appConfigRepository: AppConfigPreferenceRepository) :
        Usecase<Unit, Flow<Boolean>> {

    override suspend fun invoke(param: Unit): Flow<Boolean> {
        // Emits one value, then completes, and the config is read on each collection rather than
        // at invoke time.
        return channelFlow {
            val selectedAppConfigData = appConfigRepository.getAppConfigs()
            // Missing config falls back to DEFAULT_FLAG_VALUE, which is true, so search stays
            // enabled unless config says otherwise.
            val isSearchAPIEnabled = selectedAppConfigData?.isSearchExpEnabled ?: DEFAULT_FLAG_VALUE
            send(isSearchAPIEnabled)
        }
    }
}

/**
 * Defines default flag value for search API experiment.
 */
internal const val DEFAULT_FLAG_VALUE = true
