/*
 * Creates TwinWorkerFactory objects from a map keyed by ListenableWorker subclass, whose values
 * provide an AppWorkerFactory for that worker type. The map is read from workerFactoryMapProvider
 * on each get call, so a new TwinWorkerFactory is built every time.
 */
package com.brabenex.di;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TwinWorkerFactory_Factory implements Factory<TwinWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<AppWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider;

  public TwinWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<AppWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    this.workerFactoryMapProvider = workerFactoryMapProvider;
  }

  @Override
  public TwinWorkerFactory get() {
    // Nothing is cached; the provider is queried anew on each call.
    return newInstance(workerFactoryMapProvider.get());
  }

  public static TwinWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<AppWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    return new TwinWorkerFactory_Factory(workerFactoryMapProvider);
  }

  public static TwinWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<AppWorkerFactory<? extends ListenableWorker>>> workerFactoryMap) {
    // Direct construction path for when the map is already at hand.
    return new TwinWorkerFactory(workerFactoryMap);
  }
}
