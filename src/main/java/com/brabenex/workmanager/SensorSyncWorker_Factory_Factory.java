/*
 * Creates SensorSyncWorker.Factory objects for Dagger from five providers: SensorPairUseCase,
 * SensorPersistence, CoroutineScopeFacade, CoroutinesContextFacade and TwinRestClient. None of
 * them is resolved here. get() forwards all five providers unchanged through newInstance to the
 * SensorSyncWorker.Factory constructor, so each dependency is fetched only when that worker
 * factory calls get() on it.
 */
package com.brabenex.workmanager;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;
import com.brabenex.sensors.usecases.SensorPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorSyncWorker_Factory_Factory implements Factory<SensorSyncWorker.Factory> {
  private final Provider<SensorPairUseCase> sensorPairUseCaseProvider;

  private final Provider<SensorPersistence> sensorPersistenceProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  /**
   * Despite its shorter name, this provider supplies the CoroutinesContextFacade, a separate type
   * from the CoroutineScopeFacade above.
   */
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<TwinRestClient> twinRestClientProvider;

  public SensorSyncWorker_Factory_Factory(Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<TwinRestClient> twinRestClientProvider) {
    this.sensorPairUseCaseProvider = sensorPairUseCaseProvider;
    this.sensorPersistenceProvider = sensorPersistenceProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.twinRestClientProvider = twinRestClientProvider;
  }

  @Override
  public SensorSyncWorker.Factory get() {
    // No provider.get() call happens here, so building the worker factory does not resolve
    // SensorPersistence, the coroutine facades or TwinRestClient. Whether each later lookup gives
    // a new or a shared instance depends on the bindings behind the providers.
    return newInstance(sensorPairUseCaseProvider, sensorPersistenceProvider, coroutineScopeFacadeProvider, contextFacadeProvider, twinRestClientProvider);
  }

  public static SensorSyncWorker_Factory_Factory create(
      Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<TwinRestClient> twinRestClientProvider) {
    return new SensorSyncWorker_Factory_Factory(sensorPairUseCaseProvider, sensorPersistenceProvider, coroutineScopeFacadeProvider, contextFacadeProvider, twinRestClientProvider);
  }

  public static SensorSyncWorker.Factory newInstance(
      Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<TwinRestClient> twinRestClientProvider) {
    // All five parameters are providers, in the same order as the fields. This method passes them
    // straight to the SensorSyncWorker.Factory constructor.
    return new SensorSyncWorker.Factory(sensorPairUseCaseProvider, sensorPersistenceProvider, coroutineScopeFacadeProvider, contextFacadeProvider, twinRestClientProvider);
  }
}
