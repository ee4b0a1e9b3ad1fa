/*
 * Contract for loading and saving app configs, where loading may return null.
 */
package com.zallatra.domain.app.repository

import com.zallatra.domain.app.model.AppConfigs

interface AppConfigPreferenceRepository {
    suspend fun getAppConfigs(): AppConfigs?
    suspend fun saveAppConfigs(appConfigs: AppConfigs)
}
