/*
 * Produces ConnectGarminViewModel from two providers, an OpenAppStoreService and Metrics. create
 * wraps them in a new factory; get resolves both on each call and passes them to newInstance,
 * which calls the constructor.
 */
package com.brabenex.view.fragment.sensors.garmin.connect;

import com.zallatra.domain.app.OpenAppStoreService;
import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectGarminViewModel_Factory implements Factory<ConnectGarminViewModel> {
  private final Provider<OpenAppStoreService> openPlayStoreProvider;

  private final Provider<Metrics> metricsProvider;

  public ConnectGarminViewModel_Factory(Provider<OpenAppStoreService> openPlayStoreProvider,
      Provider<Metrics> metricsProvider) {
    this.openPlayStoreProvider = openPlayStoreProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public ConnectGarminViewModel get() {
    // Providers are resolved in constructor-parameter order, store service first and then metrics,
    // so a failure in the first means metrics is never asked.
    return newInstance(openPlayStoreProvider.get(), metricsProvider.get());
  }

  public static ConnectGarminViewModel_Factory create(
      Provider<OpenAppStoreService> openPlayStoreProvider, Provider<Metrics> metricsProvider) {
    return new ConnectGarminViewModel_Factory(openPlayStoreProvider, metricsProvider);
  }

  public static ConnectGarminViewModel newInstance(OpenAppStoreService openPlayStore,
      Metrics metrics) {
    return new ConnectGarminViewModel(openPlayStore, metrics);
  }
}
