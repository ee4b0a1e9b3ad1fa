/*
 * Builds FavouritesViewModel instances for Dagger's Factory interface. The view model is made with
 * a no-argument constructor, so get() first creates it through newInstance. It then sets the
 * repository field through FavouritesViewModel_MembersInjector, and the instance is returned only
 * after the RecipeRepo is in place.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecipeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  public FavouritesViewModel_Factory(Provider<RecipeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesViewModel get() {
    FavouritesViewModel instance = newInstance();
    // Field injection happens after construction, so this factory has not yet set repository while
    // the constructor runs.
    FavouritesViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FavouritesViewModel_Factory create(Provider<RecipeRepo> repositoryProvider) {
    return new FavouritesViewModel_Factory(repositoryProvider);
  }

  public static FavouritesViewModel newInstance() {
    return new FavouritesViewModel();
  }
}
