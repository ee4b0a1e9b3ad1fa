/*
 * Builds the scanning view model by constructor injection of five dependencies: a
 * SensorPairUseCase, an Android Context, a SensorPersistence, a CoroutineScopeFacade and a
 * GetClientInfo. get() pulls all five from their providers in declaration order and passes them to
 * newInstance, the single constructor call. create() and the public constructor accept the
 * providers in that same order and do nothing but store them.
 */
package com.brabenex.viewmodel;

import android.content.Context;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.user.GetClientInfo;
import com.brabenex.sensors.usecases.SensorPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarminScanningViewModel_Factory implements Factory<GarminScanningViewModel> {
  private final Provider<SensorPairUseCase> sensorPairUseCaseProvider;

  /**
   * No check is made on which Context comes back. The view model gets whatever the Context binding
   * supplies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SensorPersistence> sensorPersistenceProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<GetClientInfo> getClientInfoProvider;

  public GarminScanningViewModel_Factory(
      Provider<SensorPairUseCase> sensorPairUseCaseProvider, Provider<Context> contextProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<GetClientInfo> getClientInfoProvider) {
    this.sensorPairUseCaseProvider = sensorPairUseCaseProvider;
    this.contextProvider = contextProvider;
    this.sensorPersistenceProvider = sensorPersistenceProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.getClientInfoProvider = getClientInfoProvider;
  }

  @Override
  public GarminScanningViewModel get() {
    // The providers are resolved left to right. If contextProvider throws, the pairing use case
    // has already been fetched, but the persistence, scope and client-info providers are never
    // asked.
    return newInstance(sensorPairUseCaseProvider.get(), contextProvider.get(), sensorPersistenceProvider.get(), coroutineScopeFacadeProvider.get(), getClientInfoProvider.get());
  }

  public static GarminScanningViewModel_Factory create(
      Provider<SensorPairUseCase> sensorPairUseCaseProvider, Provider<Context> contextProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<GetClientInfo> getClientInfoProvider) {
    return new GarminScanningViewModel_Factory(sensorPairUseCaseProvider, contextProvider, sensorPersistenceProvider, coroutineScopeFacadeProvider, getClientInfoProvider);
  }

  /**
   * Each parameter has its own type, so a mismatched argument order fails to compile. Callers
   * holding ready values can build the view model here without providers.
   */
  public static GarminScanningViewModel newInstance(SensorPairUseCase sensorPairUseCase,
      Context context, SensorPersistence sensorPersistence,
      CoroutineScopeFacade coroutineScopeFacade, GetClientInfo getClientInfo) {
    return new GarminScanningViewModel(sensorPairUseCase, context, sensorPersistence, coroutineScopeFacade, getClientInfo);
  }
}
