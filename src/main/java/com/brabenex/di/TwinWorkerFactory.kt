package com.brabenex.di

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.zallatra.logging.TwinLogger

import javax.inject.Inject
import javax.inject.Provider

class TwinWorkerFactory @Inject constructor(
    private val workerFactoryMap:
    Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<AppWorkerFactory<out ListenableWorker>>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        try {
            // The first key equal to or extending the requested class wins; Class.forName runs
            // once per entry.
            val foundEntry =
                workerFactoryMap.entries.firstOrNull {
                    // workerClassName is the fully-qualified name of the worker as a string such as
                    // MyWorker::class.java.name. Here we check if there have been any bindings configured via the map
                    // multi-binding that satisfies that the requested worker class can be assigned to it.
                    Class.forName(workerClassName).isAssignableFrom(it.key)
                }
            val factoryProvider = foundEntry?.value
            // A null result lets WorkManager fall back to its default reflective worker creation.
            return if (factoryProvider == null) {
                TwinLogger.e { "returning null for $workerClassName" }
                null
            } else {
                factoryProvider.get().getInstance(appContext, workerParameters)
            }
        } catch (e: ClassNotFoundException) {
            TwinLogger.e { "Exception while finding class $e $workerClassName" }
            return null
        }
    }
}
