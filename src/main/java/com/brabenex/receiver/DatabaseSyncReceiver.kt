/*
 * Android broadcast receiver that, once Dagger has filled its injected use cases, launches an IO
 * coroutine on the global scope that collects app configs and reacts to each distinct outcome.
 * Every outcome triggers a nutrition database resync through syncDb, using the config's search
 * flag and the result of shouldSyncRecipes, plus a callback that records the recipe sync time. A
 * successful outcome then also re-sends offline meter data, formatting dates by region. An error
 * outcome only logs its message.
 */
package com.brabenex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.recipes.ShouldSyncRecipes
import com.zallatra.domain.recipes.UpdateRecipeSyncTime
import com.zallatra.logging.TwinLogger
import com.brabenex.meter.database.MeterDatabase
import com.brabenex.nutrition.database.NutritionDatabase
import com.brabenex.tracker.EventTracker
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DatabaseSyncReceiver : BroadcastReceiver() {

    @Inject lateinit var getAppConfigs: GetAppConfigs
    @Inject lateinit var eventTracker: EventTracker
    @Inject lateinit var shouldSyncRecipes: ShouldSyncRecipes
    @Inject lateinit var updateRecipeSyncTime: UpdateRecipeSyncTime
    @Inject lateinit var contextFacade: CoroutinesContextFacade
    @Inject lateinit var coroutineScopeFacade: CoroutineScopeFacade

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must run before anything else, since every @Inject field is lateinit and would
        // throw if read first.
        AndroidInjection.inject(this, context)
        try {
            // The coroutine outlives onReceive on the global scope, and this catch only covers
            // starting it: exceptions thrown inside the coroutine go to its handler.
            val handler = CoroutineExceptionHandler { _, e -> TwinLogger.e(e) { "Re-send offline data failed." } }
            coroutineScopeFacade.globalScope.launch(contextFacade.io + handler) {
                // Collection lasts as long as the config flow keeps emitting, independent of this
                // receiver's lifetime, and distinctUntilChanged stops an equal repeated outcome
                // from triggering another resync.
                getAppConfigs()
                    .distinctUntilChanged()
                    .collect { result ->
                        val enableSearchApiFlag = (result as? Outcome.Success)?.value?.isSearchExpEnabled ?: true
                        syncDb(context, enableSearchApiFlag, shouldSyncRecipes())
                        {
                            // This callback is handed to resyncDb, so when or whether it fires is
                            // decided there; each call starts its own global-scope coroutine.
                            coroutineScopeFacade.globalScope.launch() {
                                updateRecipeSyncTime()
                            }
                        }
                        when (result) {
                            is Outcome.Success -> {
                                // Only the region "INDIA" gets the day-first pattern; every other
                                // region value gets month-first.
                                val dateFormat = when (result.value.region) {
                                    "INDIA" -> SimpleDateFormat("dd-MM-yyyy")
                                    else -> SimpleDateFormat("MM-dd-yyyy")
                                }
                                MeterDatabase.reSendOfflineData(context, dateFormat)
                            }
                            is Outcome.Error -> TwinLogger.e { "Failed to get configs, ${result.message}" }
                        }
                    }
            }
        } catch (e: Exception) {
            TwinLogger.e(e) { "Re-send offline data failed." }
        }
    }

    /**
     * Catching here keeps a failed nutrition resync from aborting the offline meter re-send that
     * follows in the same collect step.
     */
    private fun syncDb(context: Context, enableSearchApiFlag: Boolean, syncRecipes: Boolean, updateRecipesSyncTime: () -> Unit) {
        TwinLogger.i { "Starting database sync receiver" }
        try {
            NutritionDatabase.resyncDb(
                context,
                true,
                eventTracker,
                enableSearchApiFlag,
                syncRecipes,
                updateRecipesSyncTime
            )
        } catch (e: Exception) {
            TwinLogger.e(e) { "Re-sync nutrition DB failed." }
        }
    }

}
