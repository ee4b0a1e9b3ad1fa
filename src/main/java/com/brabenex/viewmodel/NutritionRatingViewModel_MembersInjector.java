/*
 * Puts a NutritionRepo into a NutritionRatingViewModel's repository field. The value comes from
 * the held provider in injectMembers or from an argument to the static injectRepository that
 * NutritionRatingViewModel_Factory calls.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.NutritionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionRatingViewModel_MembersInjector implements MembersInjector<NutritionRatingViewModel> {
  private final Provider<NutritionRepo> repositoryProvider;

  public NutritionRatingViewModel_MembersInjector(Provider<NutritionRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NutritionRatingViewModel> create(
      Provider<NutritionRepo> repositoryProvider) {
    return new NutritionRatingViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NutritionRatingViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(NutritionRatingViewModel instance, NutritionRepo repository) {
    // A null repository is stored as given; the field must stay non-private and non-final for this
    // assignment to compile.
    instance.repository = repository;
  }
}
