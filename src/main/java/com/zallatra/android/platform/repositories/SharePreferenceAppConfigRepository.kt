/*
 * Stores AppConfigs as one Gson JSON string under a single key in the app_configs preferences
 * file. Reads and writes both run on the facade's io context, and each call builds a new Gson.
 * getAppConfigs returns null when nothing has been saved yet.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.google.gson.Gson
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps the last fetched AppConfigs as one JSON string.
 */
class SharePreferenceAppConfigRepository @Inject constructor(
    context: Context,
    private val contextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), AppConfigPreferenceRepository {

    private var appConfigsJson: String? by sharedPreferences.string(APP_CONFIGS)

    override suspend fun getAppConfigs(): AppConfigs? = withContext(contextFacade.io) {
        // If Gson cannot parse the stored text, its exception reaches the caller instead of a null
        // result.
        appConfigsJson?.let { Gson().fromJson(it, AppConfigs::class.java) }
    }

    override suspend fun saveAppConfigs(appConfigs: AppConfigs) {
        withContext(contextFacade.io) {
            appConfigsJson = Gson().toJson(appConfigs)
        }
    }

    companion object {
        private const val PREFS_NAME = "app_configs"
        private const val APP_CONFIGS = "app_configs"
    }
}
