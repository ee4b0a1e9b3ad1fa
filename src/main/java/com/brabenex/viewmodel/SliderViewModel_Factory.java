/*
 * Produces SliderViewModel objects for Dagger: get() resolves the stored Metrics provider and
 * passes the value through newInstance to the constructor.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderViewModel_Factory implements Factory<SliderViewModel> {
  private final Provider<Metrics> metricsProvider;

  public SliderViewModel_Factory(Provider<Metrics> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }

  @Override
  public SliderViewModel get() {
    // Each invocation resolves Metrics again and creates a separate SliderViewModel.
    return newInstance(metricsProvider.get());
  }

  public static SliderViewModel_Factory create(Provider<Metrics> metricsProvider) {
    return new SliderViewModel_Factory(metricsProvider);
  }

  public static SliderViewModel newInstance(Metrics metrics) {
    return new SliderViewModel(metrics);
  }
}
