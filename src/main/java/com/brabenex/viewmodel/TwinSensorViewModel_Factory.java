/*
 * Builds TwinSensorViewModel instances for Dagger from a SensorPairUseCase provider and a
 * SensorPersistence provider. The constructor or create stores both providers. get() resolves them
 * in that order and passes the values to newInstance, which calls the view model constructor.
 */
package com.brabenex.viewmodel;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.brabenex.sensors.usecases.SensorPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwinSensorViewModel_Factory implements Factory<TwinSensorViewModel> {
  private final Provider<SensorPairUseCase> sensorPairUseCaseProvider;

  private final Provider<SensorPersistence> sensorPersistenceProvider;

  public TwinSensorViewModel_Factory(Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider) {
    this.sensorPairUseCaseProvider = sensorPairUseCaseProvider;
    this.sensorPersistenceProvider = sensorPersistenceProvider;
  }

  @Override
  public TwinSensorViewModel get() {
    // Both dependencies are resolved here, so the view model receives instances rather than
    // providers. A new view model comes back on each call.
    return newInstance(sensorPairUseCaseProvider.get(), sensorPersistenceProvider.get());
  }

  public static TwinSensorViewModel_Factory create(
      Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<SensorPersistence> sensorPersistenceProvider) {
    return new TwinSensorViewModel_Factory(sensorPairUseCaseProvider, sensorPersistenceProvider);
  }

  public static TwinSensorViewModel newInstance(SensorPairUseCase sensorPairUseCase,
      SensorPersistence sensorPersistence) {
    return new TwinSensorViewModel(sensorPairUseCase, sensorPersistence);
  }
}
