/*
 * Injects a FavouritesViewModel into the viewModel field of a FavoriteListFragment that already
 * exists, fetching the model from the stored provider each time injectMembers runs.
 */
package com.brabenex.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.FavouritesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListFragment_MembersInjector implements MembersInjector<FavoriteListFragment> {
  private final Provider<FavouritesViewModel> viewModelProvider;

  public FavoriteListFragment_MembersInjector(Provider<FavouritesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FavoriteListFragment> create(
      Provider<FavouritesViewModel> viewModelProvider) {
    return new FavoriteListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FavoriteListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The assignment is direct, so the fragment's viewModel field must be visible within this
   * package, and a second call replaces the earlier model.
   */
  public static void injectViewModel(FavoriteListFragment instance,
      FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
