/*
 * Creates an ActivitiesViewModel by constructor injection. On every get() call it pulls a
 * MoreCommonRepo, a GetAppConfigs and a Metrics from their providers and passes them to the
 * constructor through newInstance. create() wraps the three providers without resolving any of
 * them.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.MoreCommonRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  private final Provider<MoreCommonRepo> repositoryProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<Metrics> metricsProvider;

  public ActivitiesViewModel_Factory(Provider<MoreCommonRepo> repositoryProvider,
      Provider<GetAppConfigs> getAppConfigsProvider, Provider<Metrics> metricsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order repository,
    // configs, metrics. If one throws, no view model is built and the later providers are never
    // called.
    return newInstance(repositoryProvider.get(), getAppConfigsProvider.get(), metricsProvider.get());
  }

  public static ActivitiesViewModel_Factory create(
      Provider<MoreCommonRepo> repositoryProvider, Provider<GetAppConfigs> getAppConfigsProvider, Provider<Metrics> metricsProvider) {
    return new ActivitiesViewModel_Factory(repositoryProvider, getAppConfigsProvider, metricsProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved. It is
   * the single place the constructor is invoked.
   */
  public static ActivitiesViewModel newInstance(MoreCommonRepo repository,
      GetAppConfigs getAppConfigs, Metrics metrics) {
    return new ActivitiesViewModel(repository, getAppConfigs, metrics);
  }
}
