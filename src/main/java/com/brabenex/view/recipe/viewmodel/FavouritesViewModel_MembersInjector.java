/*
 * Assigns a RecipeRepo to the repository field of a FavouritesViewModel. injectMembers takes one
 * repo from the stored provider per call and passes it to the static injectRepository.
 * FavouritesViewModel_Factory calls that static method directly with a value from its own
 * provider, so this class's provider is used only through injectMembers.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecipeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesViewModel_MembersInjector
    implements MembersInjector<FavouritesViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  public FavouritesViewModel_MembersInjector(Provider<RecipeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FavouritesViewModel> create(
      Provider<RecipeRepo> repositoryProvider) {
    return new FavouritesViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FavouritesViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FavouritesViewModel instance, RecipeRepo repository) {
    // Plain assignment, so any previous repository is replaced.
    instance.repository = repository;
  }
}
