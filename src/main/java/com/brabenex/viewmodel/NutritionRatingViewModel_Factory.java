/*
 * Builds a NutritionRatingViewModel whose constructor takes Metrics, then writes a NutritionRepo
 * into its repository field through NutritionRatingViewModel_MembersInjector.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.NutritionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionRatingViewModel_Factory implements Factory<NutritionRatingViewModel> {
  private final Provider<Metrics> metricsProvider;

  private final Provider<NutritionRepo> repositoryProvider;

  public NutritionRatingViewModel_Factory(Provider<Metrics> metricsProvider,
      Provider<NutritionRepo> repositoryProvider) {
    this.metricsProvider = metricsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NutritionRatingViewModel get() {
    NutritionRatingViewModel instance = newInstance(metricsProvider.get());
    // Field injection comes after construction, so the repository is not available inside the
    // constructor; its provider is asked after the metrics provider.
    NutritionRatingViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static NutritionRatingViewModel_Factory create(Provider<Metrics> metricsProvider,
      Provider<NutritionRepo> repositoryProvider) {
    return new NutritionRatingViewModel_Factory(metricsProvider, repositoryProvider);
  }

  /**
   * Returns an instance holding Metrics only; get is the path that also supplies the repository.
   */
  public static NutritionRatingViewModel newInstance(Metrics metrics) {
    return new NutritionRatingViewModel(metrics);
  }
}
