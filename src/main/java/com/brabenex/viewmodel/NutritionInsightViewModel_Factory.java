/*
 * Builds a NutritionInsightViewModel with Metrics passed to its constructor. An InsightsRepo is
 * then set into its repository field through NutritionInsightViewModel_MembersInjector.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.InsightsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionInsightViewModel_Factory implements Factory<NutritionInsightViewModel> {
  private final Provider<Metrics> metricsProvider;

  private final Provider<InsightsRepo> repositoryProvider;

  public NutritionInsightViewModel_Factory(Provider<Metrics> metricsProvider,
      Provider<InsightsRepo> repositoryProvider) {
    this.metricsProvider = metricsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NutritionInsightViewModel get() {
    NutritionInsightViewModel instance = newInstance(metricsProvider.get());
    // Runs after the constructor returns, so the constructor cannot see the repository; the
    // repository provider is asked only after the metrics provider.
    NutritionInsightViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static NutritionInsightViewModel_Factory create(Provider<Metrics> metricsProvider,
      Provider<InsightsRepo> repositoryProvider) {
    return new NutritionInsightViewModel_Factory(metricsProvider, repositoryProvider);
  }

  /**
   * An instance made by this method alone has Metrics but no repository set by it; get adds the
   * repository.
   */
  public static NutritionInsightViewModel newInstance(Metrics metrics) {
    return new NutritionInsightViewModel(metrics);
  }
}
