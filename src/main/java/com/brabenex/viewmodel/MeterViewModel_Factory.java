/*
 * Builds a MeterViewModel from five constructor dependencies: a SensorPairUseCase, an Android
 * Context, SensorPersistence, a CoroutineScopeFacade and Metrics. It then sets an
 * AccountManagementRepo into the view model's repository field through
 * MeterViewModel_MembersInjector. The six providers are stored by the constructor and asked for
 * values only inside get, once each per call.
 */
package com.brabenex.viewmodel;

import android.content.Context;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.AccountManagementRepo;
import com.brabenex.sensors.usecases.SensorPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterViewModel_Factory implements Factory<MeterViewModel> {
  private final Provider<SensorPairUseCase> sensorPairUseCaseProvider;

  /**
   * Context comes through a provider like the other dependencies, so the binding decides which
   * Context instance the view model receives, not this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SensorPersistence> sensorPersistenceProvider;

  private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<AccountManagementRepo> repositoryProvider;

  public MeterViewModel_Factory(Provider<SensorPairUseCase> sensorPairUseCaseProvider,
      Provider<Context> contextProvider, Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<AccountManagementRepo> repositoryProvider) {
    this.sensorPairUseCaseProvider = sensorPairUseCaseProvider;
    this.contextProvider = contextProvider;
    this.sensorPersistenceProvider = sensorPersistenceProvider;
    this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
    this.metricsProvider = metricsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeterViewModel get() {
    // The five providers are asked left to right in constructor-parameter order; the repository is
    // fetched afterwards on the next line.
    MeterViewModel instance = newInstance(sensorPairUseCaseProvider.get(), contextProvider.get(), sensorPersistenceProvider.get(), coroutineScopeFacadeProvider.get(), metricsProvider.get());
    MeterViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MeterViewModel_Factory create(
      Provider<SensorPairUseCase> sensorPairUseCaseProvider, Provider<Context> contextProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
      Provider<Metrics> metricsProvider, Provider<AccountManagementRepo> repositoryProvider) {
    return new MeterViewModel_Factory(sensorPairUseCaseProvider, contextProvider, sensorPersistenceProvider, coroutineScopeFacadeProvider, metricsProvider, repositoryProvider);
  }

  /**
   * Takes only the constructor dependencies; the AccountManagementRepo is left out because get
   * supplies it afterwards by field injection, so this method alone sets no repository.
   */
  public static MeterViewModel newInstance(SensorPairUseCase spuc, Context context,
      SensorPersistence sensorPersistence, CoroutineScopeFacade coroutineScope, Metrics metrics) {
    return new MeterViewModel(spuc, context, sensorPersistence, coroutineScope, metrics);
  }
}
