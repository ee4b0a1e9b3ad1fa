/*
 * Injects an IngredientViewModel into the viewModel field of a TwinsIngredientsFragment. The
 * provider passed to the constructor or create is kept unchanged. Each injectMembers call obtains
 * one view model from it and routes it through the static injectViewModel, which does nothing but
 * the field assignment.
 */
package com.brabenex.view.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.IngredientViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwinsIngredientsFragment_MembersInjector
    implements MembersInjector<TwinsIngredientsFragment> {
  private final Provider<IngredientViewModel> viewModelProvider;

  public TwinsIngredientsFragment_MembersInjector(
      Provider<IngredientViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TwinsIngredientsFragment> create(
      Provider<IngredientViewModel> viewModelProvider) {
    return new TwinsIngredientsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TwinsIngredientsFragment instance) {
    // Calling injectMembers twice on one fragment calls get() twice and overwrites the first view
    // model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TwinsIngredientsFragment instance,
      IngredientViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
