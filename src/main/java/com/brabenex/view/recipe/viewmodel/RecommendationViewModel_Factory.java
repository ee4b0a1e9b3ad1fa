/*
 * Makes RecommendationViewModel objects. On every get() call it asks the stored provider for a
 * RecommendationRepo and passes it to the one-argument constructor through newInstance.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecommendationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationViewModel_Factory
    implements Factory<RecommendationViewModel> {
  private final Provider<RecommendationRepo> repositoryProvider;

  public RecommendationViewModel_Factory(Provider<RecommendationRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // Nothing is cached here, so two get() calls yield two distinct view models, each with its own
    // provider result.
    return newInstance(repositoryProvider.get());
  }

  public static RecommendationViewModel_Factory create(
      Provider<RecommendationRepo> repositoryProvider) {
    return new RecommendationViewModel_Factory(repositoryProvider);
  }

  public static RecommendationViewModel newInstance(RecommendationRepo repository) {
    return new RecommendationViewModel(repository);
  }
}
