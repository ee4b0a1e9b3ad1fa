/*
 * Builds a NutritionSearchViewModel from a single Metrics dependency, asked of its provider on
 * each get call, with no field injection afterwards.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionSearchViewModel_Factory implements Factory<NutritionSearchViewModel> {
  private final Provider<Metrics> metricsProvider;

  public NutritionSearchViewModel_Factory(Provider<Metrics> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }

  @Override
  public NutritionSearchViewModel get() {
    // Each call constructs a new view model; the provider, not this class, decides whether the
    // Metrics instance is shared between them.
    return newInstance(metricsProvider.get());
  }

  public static NutritionSearchViewModel_Factory create(Provider<Metrics> metricsProvider) {
    return new NutritionSearchViewModel_Factory(metricsProvider);
  }

  public static NutritionSearchViewModel newInstance(Metrics metrics) {
    return new NutritionSearchViewModel(metrics);
  }
}
