/*
 * Supplies ChartViewModel instances by constructor injection of an ApiRepository,
 * NotificationPreferences and Metrics. The factory keeps only providers, never resolved instances,
 * so each get() resolves all three again. It then calls newInstance, the one place the constructor
 * is invoked.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.notification.repository.NotificationPreferences;
import com.brabenex.network.repos.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<NotificationPreferences> notificationPreferenceProvider;

  private final Provider<Metrics> metricsProvider;

  public ChartViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<NotificationPreferences> notificationPreferenceProvider,
      Provider<Metrics> metricsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationPreferenceProvider = notificationPreferenceProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public ChartViewModel get() {
    // The providers are asked left to right. For example, if notificationPreferenceProvider
    // throws, repositoryProvider has already been called but metricsProvider never is, and no view
    // model is returned.
    return newInstance(repositoryProvider.get(), notificationPreferenceProvider.get(), metricsProvider.get());
  }

  public static ChartViewModel_Factory create(
      Provider<ApiRepository> repositoryProvider,
      Provider<NotificationPreferences> notificationPreferenceProvider, Provider<Metrics> metricsProvider) {
    return new ChartViewModel_Factory(repositoryProvider, notificationPreferenceProvider, metricsProvider);
  }

  /**
   * The parameter order must match the constructor's. All three types differ, so a swap fails to
   * compile instead of misrouting a dependency.
   */
  public static ChartViewModel newInstance(ApiRepository repository,
      NotificationPreferences notificationPreference, Metrics metrics) {
    return new ChartViewModel(repository, notificationPreference, metrics);
  }
}
