/*
 * Creates RatingViewModel objects through constructor injection. get() asks the Metrics provider
 * and then the NutritionRepo provider for one value each and passes both to newInstance, which
 * calls the two-argument constructor. No field injection follows here, unlike in the favourites,
 * ingredient and key-replacement factories.
 */
package com.brabenex.view.recipe.viewmodel;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.NutritionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<Metrics> metricsProvider;

  private final Provider<NutritionRepo> repositoryProvider;

  public RatingViewModel_Factory(Provider<Metrics> metricsProvider,
      Provider<NutritionRepo> repositoryProvider) {
    this.metricsProvider = metricsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    // Java evaluates arguments left to right, so metrics is obtained before the repository, and if
    // the first provider throws, the second is never called.
    return newInstance(metricsProvider.get(), repositoryProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<Metrics> metricsProvider,
      Provider<NutritionRepo> repositoryProvider) {
    return new RatingViewModel_Factory(metricsProvider, repositoryProvider);
  }

  public static RatingViewModel newInstance(Metrics metrics, NutritionRepo repository) {
    return new RatingViewModel(metrics, repository);
  }
}
