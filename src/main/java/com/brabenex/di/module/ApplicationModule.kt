/*
 * Binds TwinApplication as both Application and Context, so anything asking for a Context gets the
 * application itself. It also adds the logging and WorkManager start steps to the AppInitializer
 * set.
 */
package com.brabenex.di.module

import android.app.Application
import android.content.Context
import com.brabenex.TwinApplication
import com.brabenex.di.configuration.LoggingInitializer
import com.brabenex.di.configuration.WorkerInitializer
import com.zallatra.domain.connectivity.persistence.BluetoothEventPersistence
import com.zallatra.domain.connectivity.persistence.InMemoryBleEventPersistence
import com.zallatra.domain.initialization.AppInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The application as Context and Application, and the app's own start steps.
 */
@Module
abstract class ApplicationModule {

    @Binds
    abstract fun application(application: TwinApplication): Application

    /**
     * Because the application serves as Context, WorkerInitializer and fileLoggerConfig both
     * receive the application context.
     */
    @Binds
    abstract fun context(application: TwinApplication): Context

    @Binds
    @IntoSet
    abstract fun loggingInitializer(initializer: LoggingInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun workerInitializer(initializer: WorkerInitializer): AppInitializer

    /**
     * The BLE event store is bound to the in-memory implementation, so switching it means changing
     * only this line.
     */
    @Binds
    abstract fun bluetoothEvents(implementation: InMemoryBleEventPersistence): BluetoothEventPersistence
}
