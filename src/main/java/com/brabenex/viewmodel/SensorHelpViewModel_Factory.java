/*
 * Builds SensorHelpViewModel instances for Dagger from a single Metrics provider: get() resolves
 * it and newInstance calls the constructor.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorHelpViewModel_Factory implements Factory<SensorHelpViewModel> {
  private final Provider<Metrics> metricsProvider;

  public SensorHelpViewModel_Factory(Provider<Metrics> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }

  @Override
  public SensorHelpViewModel get() {
    // Metrics is resolved on every call, so each call yields a separate view model.
    return newInstance(metricsProvider.get());
  }

  public static SensorHelpViewModel_Factory create(Provider<Metrics> metricsProvider) {
    return new SensorHelpViewModel_Factory(metricsProvider);
  }

  public static SensorHelpViewModel newInstance(Metrics metrics) {
    return new SensorHelpViewModel(metrics);
  }
}
