/*
 * Builds an OptimizedTwinViewModel with its no-argument constructor, then sets a NutritionRepo
 * into its repository field through OptimizedTwinViewModel_MembersInjector.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.NutritionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizedTwinViewModel_Factory implements Factory<OptimizedTwinViewModel> {
  private final Provider<NutritionRepo> repositoryProvider;

  public OptimizedTwinViewModel_Factory(Provider<NutritionRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptimizedTwinViewModel get() {
    OptimizedTwinViewModel instance = newInstance();
    // The repository is requested only after construction, so the constructor runs without it;
    // newInstance on its own returns an instance with no repository set by this factory.
    OptimizedTwinViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OptimizedTwinViewModel_Factory create(
      Provider<NutritionRepo> repositoryProvider) {
    return new OptimizedTwinViewModel_Factory(repositoryProvider);
  }

  public static OptimizedTwinViewModel newInstance() {
    return new OptimizedTwinViewModel();
  }
}
