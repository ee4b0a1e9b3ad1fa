/*
 * Contract for per-worker factories, which TwinWorkerFactory picks from a Dagger map.
 */
package com.brabenex.di

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface AppWorkerFactory<T : ListenableWorker> {
    fun getInstance(appContext: Context, params: WorkerParameters): T
}
