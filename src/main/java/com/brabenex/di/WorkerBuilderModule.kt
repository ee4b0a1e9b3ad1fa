/*
 * Puts each worker's Factory into the map TwinWorkerFactory reads, keyed by worker class, so
 * requested worker class names resolve to these factories.
 */
package com.brabenex.di

import androidx.work.ListenableWorker

import com.brabenex.workmanager.FoodDatabaseWorker
import com.brabenex.workmanager.SensorSyncWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerBuilderModule {

    @Binds
    @IntoMap
    @WorkerKey(FoodDatabaseWorker::class)
    fun bindFoodDatabasedWorker(factory: FoodDatabaseWorker.Factory): AppWorkerFactory<out ListenableWorker>

    /**
     * A worker without such a binding makes createWorker return null.
     */
    @Binds
    @IntoMap
    @WorkerKey(SensorSyncWorker::class)
    fun bindSensorSyncWorker(factory: SensorSyncWorker.Factory): AppWorkerFactory<out ListenableWorker>
}
