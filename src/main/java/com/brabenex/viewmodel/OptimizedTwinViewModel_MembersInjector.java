/*
 * Assigns a NutritionRepo to an OptimizedTwinViewModel's repository field. The value is taken from
 * the held provider in injectMembers or passed to the static injectRepository called by
 * OptimizedTwinViewModel_Factory.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.NutritionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimizedTwinViewModel_MembersInjector implements MembersInjector<OptimizedTwinViewModel> {
  private final Provider<NutritionRepo> repositoryProvider;

  public OptimizedTwinViewModel_MembersInjector(Provider<NutritionRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OptimizedTwinViewModel> create(
      Provider<NutritionRepo> repositoryProvider) {
    return new OptimizedTwinViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OptimizedTwinViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(OptimizedTwinViewModel instance, NutritionRepo repository) {
    // Direct write without a null check, so the field must stay visible in this package and must
    // not be final.
    instance.repository = repository;
  }
}
