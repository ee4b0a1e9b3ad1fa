/*
 * Serves cuisine recipe filters from a preference-backed cache that expires after a configurable
 * number of seconds, and derives the user's preferred subset from them. An API fetch replaces the
 * cached list and stamps the sync time only on success. A stored preferred list skips all of that;
 * otherwise the full list is matched against the cuisines the user repository emits.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecipeFilter
import com.zallatra.domain.food.repository.RecipeFiltersRepository
import com.zallatra.domain.food.repository.RecipePreferences
import com.zallatra.domain.user.repository.UserRepository
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.TwinRestClient
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

private const val DEFAULT_RECIPE_CUISINE_FILTERS_SYNC_TIME = 86400L

private const val SECONDS_TO_MS = 1000L

class RemoteRecipeFilterRepository @Inject constructor(
    private val coroutinesContext: CoroutinesContextFacade,
    private val restClient: TwinRestClient,
    private val recipePreferences: RecipePreferences,
    private val appConfigRepository: AppConfigPreferenceRepository,
    private val userRepository: UserRepository
) : RecipeFiltersRepository {

    /**
     * A missing sync time forces a fetch; otherwise the cache is stale once more than the window
     * has passed, e.g. synced at 1,000,000 ms with a 600 s window stays fresh until now exceeds
     * 1,600,000.
     */
    private suspend fun shouldSyncRecipeCuisineFilters(): Boolean {
        recipePreferences.getCuisineFiltersSyncTime().let { syncTime ->
            syncTime ?: return true
            val now = Calendar.getInstance().timeInMillis
            return (now - syncTime) > getRecipeCuisineCacheTime()
        }
    }

    // Cache time is configured in seconds (default one day) and returned in milliseconds
    private suspend fun getRecipeCuisineCacheTime(): Long {
        // Missing configs or a missing field both fall back to one day, giving 86,400,000 ms.
        return (appConfigRepository.getAppConfigs()?.recipeCuisineFilterCacheTime
            ?: 86400L).toLong() * 1000L
    }

    override suspend fun getRecipeCuisineFilters(): Outcome<List<RecipeFilter>> =
        withContext(coroutinesContext.io) {
            TwinLogger.i { "Get Recipe Cuisine Filters..." }
            if (shouldSyncRecipeCuisineFilters()) {
                TwinLogger.i { "Retrieve the Filter list from the API" }
                // A failed outcome is returned as is and leaves the old timestamp untouched, so
                // the next call tries the API again.
                restClient.getRecipeCuisineFilters().also {
                    if (it is Outcome.Success) {
                        TwinLogger.i { "Successful response -> Save timestamp" }
                        recipePreferences.setCuisineFilters(it.value)
                        recipePreferences.setCuisineFiltersSyncTime(Calendar.getInstance().timeInMillis)
                    }
                }
            } else {
                TwinLogger.i { "Retrieve the Filter list from shared preferences" }
                // An empty store yields an empty success rather than a failure.
                return@withContext Outcome.Success(recipePreferences.getCuisineFilters() ?: emptyList())
            }
        }

    override suspend fun getPreferredRecipeCuisineFilters(): Flow<List<RecipeFilter>> = channelFlow {
        val preferredCuisineFilters = recipePreferences.getPreferredCuisineFilters()

        if (preferredCuisineFilters != null) {
            TwinLogger.d { "GetPreferredCuisines - from cache" }
            send(preferredCuisineFilters)
        } else {
            TwinLogger.d { "GetPreferredCuisines - fetch recipe filters" }
            val recipeCuisineFilters = getRecipeCuisineFilters()
            // Without the full list there is nothing to filter, so one empty list is emitted and
            // the flow ends.
            if (recipeCuisineFilters !is Outcome.Success) {
                send(listOf())
                return@channelFlow
            }

            // The flow stays open while the cuisines flow emits, re-filtering the same fetched
            // list each time; null passes every filter, while [B] against values A, B, C keeps
            // only B.
            userRepository.getCuisines().collect { preferredCuisines ->
                if (preferredCuisines == null) {
                    send(recipeCuisineFilters.value)
                } else {
                    send(recipeCuisineFilters.value
                        .filter { recipeCuisine -> preferredCuisines.contains(recipeCuisine.value) })
                }
            }
        }
    }
}
