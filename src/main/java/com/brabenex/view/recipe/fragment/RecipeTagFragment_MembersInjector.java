/*
 * Puts a RecipeTagViewModel into the viewModel field of a RecipeTagFragment that already exists.
 * The constructor or create keeps the provider, injectMembers asks it for one view model per call,
 * and the static injectViewModel performs the assignment, so it can also be called directly with a
 * ready instance.
 */
package com.brabenex.view.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.RecipeTagViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeTagFragment_MembersInjector
    implements MembersInjector<RecipeTagFragment> {
  private final Provider<RecipeTagViewModel> viewModelProvider;

  public RecipeTagFragment_MembersInjector(Provider<RecipeTagViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecipeTagFragment> create(
      Provider<RecipeTagViewModel> viewModelProvider) {
    return new RecipeTagFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecipeTagFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecipeTagFragment instance, RecipeTagViewModel viewModel) {
    // Writes straight to the field, so the field cannot be private, and any earlier value is
    // replaced.
    instance.viewModel = viewModel;
  }
}
