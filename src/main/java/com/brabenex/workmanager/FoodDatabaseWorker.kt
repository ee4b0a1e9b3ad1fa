/*
 * Background worker that calls MeterDatabase.getDatabase and then NutritionDatabase.getDatabase,
 * reporting success only if neither throws. The nutrition step reads app configs to pick the
 * search flag and asks ShouldSyncRecipes whether to sync recipes. It also passes a callback that
 * records the recipe sync time. The nested Factory builds workers for the dependency-injected
 * worker factory. It fetches a fresh EventTracker from its Provider for each worker and shares its
 * other use cases across every worker it creates.
 */
package com.brabenex.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.recipes.ShouldSyncRecipes
import com.zallatra.domain.recipes.UpdateRecipeSyncTime
import com.zallatra.logging.TwinLogger
import com.brabenex.di.AppWorkerFactory
import com.brabenex.meter.database.MeterDatabase
import com.brabenex.nutrition.database.NutritionDatabase
import com.brabenex.tracker.EventTracker
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

class FoodDatabaseWorker(
    val appContext: Context,
    workerParams: WorkerParameters,
    val eventTracker: EventTracker,
    private val getAppConfigs: GetAppConfigs,
    val shouldSyncRecipes: ShouldSyncRecipes,
    val updateRecipeSyncTime: UpdateRecipeSyncTime
) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Set in doWork before syncMeterDb reads it, so calling syncMeterDb first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var formatterDate: SimpleDateFormat

    override suspend fun doWork(): Result {
        TwinLogger.i { "Data base API trigger started" }
        formatterDate = SimpleDateFormat("dd-MM-yyyy")
        // Indicate whether the work finished successfully with the Result

        return try {
            // The meter sync runs first. If it throws, the nutrition sync is skipped and the
            // result is failure.
            try {
                syncMeterDb()
                syncNutritionDb()
                Result.success()
            } catch (e: Exception) {
                TwinLogger.i { "Data base API trigger failed" }
                Result.failure()
            }
        } catch (e: Exception) {
            TwinLogger.i { "Data base API trigger failed" }
            Result.failure()
        }
    }

    private suspend fun syncNutritionDb() {
        // The block runs once per emitted config, and doWork does not finish until the flow
        // completes. Two emissions would call getDatabase twice.
        getAppConfigs().collect {
            val appConfigs = (it as? Outcome.Success)?.value
            // A missing config or a non-Success outcome falls back to true.
            val searchExpEnabled = appConfigs?.isSearchExpEnabled ?: true

            val shouldSyncRecipes = shouldSyncRecipes()
            NutritionDatabase.getDatabase(
                context = appContext,
                eventTracker = eventTracker,
                isReload = true,
                searchApiFlagEnabled = searchExpEnabled,
                syncRecipes = shouldSyncRecipes
            ) {
                // runBlocking holds the calling thread until the sync time has been updated.
                runBlocking { updateRecipeSyncTime() }
            }?.foodDao()?.findAnyFood()
        }
    }

    private fun syncMeterDb() {
        MeterDatabase.getDatabase(context = appContext, formatterDate = formatterDate)
    }

    class Factory @Inject constructor(
        private val eventTracker: Provider<EventTracker>,
        private val getAppConfigs: GetAppConfigs,
        private val shouldSyncRecipes: ShouldSyncRecipes,
        private val updateRecipeSyncTime: UpdateRecipeSyncTime
    ) : AppWorkerFactory<FoodDatabaseWorker> {
        /**
         * Each call gets a new EventTracker from the Provider.
         */
        override fun getInstance(appContext: Context, params: WorkerParameters): FoodDatabaseWorker {
            return FoodDatabaseWorker(
                appContext = appContext,
                workerParams = params,
                eventTracker = eventTracker.get(),
                getAppConfigs = getAppConfigs,
                shouldSyncRecipes = shouldSyncRecipes,
                updateRecipeSyncTime = updateRecipeSyncTime
            )
        }
    }
}
