/*
 * Builds WorkerInitializer instances from two providers, one for the Android Context and one for
 * TwinWorkerFactory; create() stores both, and get() resolves both on every call and passes them
 * to the constructor through newInstance().
 */
package com.brabenex.di.configuration;

import android.content.Context;

import com.brabenex.di.TwinWorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerInitializer_Factory implements Factory<WorkerInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<TwinWorkerFactory> twinWorkerFactoryProvider;

  public WorkerInitializer_Factory(Provider<Context> contextProvider,
      Provider<TwinWorkerFactory> twinWorkerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.twinWorkerFactoryProvider = twinWorkerFactoryProvider;
  }

  @Override
  public WorkerInitializer get() {
    // Java evaluates arguments left to right, so the context provider is always called before the
    // worker factory provider.
    return newInstance(contextProvider.get(), twinWorkerFactoryProvider.get());
  }

  public static WorkerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<TwinWorkerFactory> twinWorkerFactoryProvider) {
    return new WorkerInitializer_Factory(contextProvider, twinWorkerFactoryProvider);
  }

  public static WorkerInitializer newInstance(Context context,
      TwinWorkerFactory twinWorkerFactory) {
    return new WorkerInitializer(context, twinWorkerFactory);
  }
}
