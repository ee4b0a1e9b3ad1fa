/*
 * Decides whether recipes need a resync by comparing the time since the stored sync timestamp
 * against a cache window taken from app configs. The timestamp is the one UpdateRecipeSyncTime
 * writes.
 */
package com.zallatra.domain.recipes

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.food.repository.RecipePreferences
import javax.inject.Inject
import kotlinx.datetime.Clock

/**
 * Fallback window in seconds: 60 * 60 * 48 = 172800, which is 48 hours.
 */
private const val DEFAULT_RECIPES_SYNC_TIME: Long = 60 * 60 * 48
private const val SECONDS_TO_MS = 1000L

class ShouldSyncRecipes @Inject constructor(
    private val preferences: RecipePreferences,
    private val appConfigRepository: AppConfigPreferenceRepository
) : Usecase<Unit, Boolean> {

    override suspend fun invoke(param: Unit): Boolean {
        // With no stored time, recipes have never synced, so a sync is due.
        val lastSyncTime = preferences.getRecipesSyncTime() ?: return true
        val timeSinceLastSync = Clock.System.now().toEpochMilliseconds() - lastSyncTime
        val cacheTime = getRecipeCacheTime()

        // Strict comparison: with the default 172,800,000 ms window, exactly 48 hours since the
        // last sync still returns false.
        return timeSinceLastSync > cacheTime
    }

    /**
     * Cache time for the recipes in milliseconds. Comes from App Configs
     */
    private suspend fun getRecipeCacheTime() = (appConfigRepository.getAppConfigs()?.recipesCacheTime
        ?: DEFAULT_RECIPES_SYNC_TIME) * SECONDS_TO_MS
}
