package com.brabenex.di.configuration

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brabenex.di.TwinWorkerFactory
import com.zallatra.domain.initialization.AppInitializer
import javax.inject.Inject

/**
 * Starts WorkManager with the worker factory that builds the app's workers through Dagger.
 */
class WorkerInitializer @Inject constructor(
    private val context: Context,
    private val twinWorkerFactory: TwinWorkerFactory
) : AppInitializer {

    override suspend fun initialize() {
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(twinWorkerFactory).build())
    }
}
