/*
 * Fills the repository field of a NutritionInsightViewModel with an InsightsRepo. The value is
 * taken from the stored provider in injectMembers or passed straight to the static
 * injectRepository used by NutritionInsightViewModel_Factory.
 */
package com.brabenex.viewmodel;

import com.brabenex.network.repos.InsightsRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionInsightViewModel_MembersInjector implements MembersInjector<NutritionInsightViewModel> {
  private final Provider<InsightsRepo> repositoryProvider;

  public NutritionInsightViewModel_MembersInjector(Provider<InsightsRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NutritionInsightViewModel> create(
      Provider<InsightsRepo> repositoryProvider) {
    return new NutritionInsightViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NutritionInsightViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(NutritionInsightViewModel instance,
      InsightsRepo repository) {
    // Writes the field with no null check; the field must remain reachable from this package and
    // assignable.
    instance.repository = repository;
  }
}
