/*
 * Builds SensorPairUseCase objects from three Dagger providers: a SensorPersistence, an Android
 * Context and a CoroutineScopeFacade. The create method wraps the providers in a factory. The get
 * method resolves each provider at call time and hands the results to newInstance. That makes
 * newInstance the only place that calls the SensorPairUseCase constructor, so a change to its
 * parameters means updating these argument lists together.
 */
package com.brabenex.sensors.usecases;

import android.content.Context;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorPairUseCase_Factory implements Factory<SensorPairUseCase> {
  private final Provider<SensorPersistence> sensorPersistenceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  public SensorPairUseCase_Factory(Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider) {
    this.sensorPersistenceProvider = sensorPersistenceProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
  }

  @Override
  public SensorPairUseCase get() {
    // Providers are read in argument order (persistence, then context, then scope) on every call,
    // and each call constructs a separate SensorPairUseCase. Whether the three dependencies are
    // shared between those objects depends on the providers, not on this factory.
    return newInstance(
        sensorPersistenceProvider.get(),
        contextProvider.get(),
        coroutineScopeFacadeProvider.get());
  }

  public static SensorPairUseCase_Factory create(
      Provider<SensorPersistence> sensorPersistenceProvider, Provider<Context> contextProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider) {
    return new SensorPairUseCase_Factory(
        sensorPersistenceProvider, contextProvider, coroutineScopeFacadeProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the use case without going through any
   * provider.
   */
  public static SensorPairUseCase newInstance(
      SensorPersistence sensorPersistence, Context context,
      CoroutineScopeFacade coroutineScopeFacade) {
    return new SensorPairUseCase(sensorPersistence, context, coroutineScopeFacade);
  }
}
