/*
 * Schedules background app-data sync: initialize launches a loop in the facade's global scope and
 * returns at once, so the loop outlives its caller.
 */
package com.zallatra.domain.initialization

import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.sync.SynchronizeAppData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncScheduler @Inject constructor(
    private val synchronizeAppData: SynchronizeAppData,
    private val scopeFacade: CoroutineScopeFacade
) : AppInitializer {

    override suspend fun initialize() {
        scopeFacade.globalScope.launch {
            delay(INITIAL_SYNC_DELAY_MILLIS)
            while (true) {
                synchronizeAppData()
                delay(REGULAR_SYNC_DELAY_MILLIS)
            }
        }
    }

    companion object {
        private const val INITIAL_SYNC_DELAY_MILLIS = 2000L
        /**
         * 5 × 60 × 1000 = 300000 ms, and this five-minute wait starts only after each sync call
         * returns.
         */
        private const val REGULAR_SYNC_DELAY_MILLIS = 5 * 60 * 1000L
    }
}
