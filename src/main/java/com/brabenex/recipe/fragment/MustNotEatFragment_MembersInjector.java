/*
 * Injects a KeyReplacementsViewModel, the same view model type the key-replacements fragment
 * receives, into the viewModel field of a MustNotEatFragment that already exists.
 */
package com.brabenex.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MustNotEatFragment_MembersInjector implements MembersInjector<MustNotEatFragment> {
  private final Provider<KeyReplacementsViewModel> viewModelProvider;

  public MustNotEatFragment_MembersInjector(
      Provider<KeyReplacementsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MustNotEatFragment> create(
      Provider<KeyReplacementsViewModel> viewModelProvider) {
    return new MustNotEatFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MustNotEatFragment instance) {
    // The provider is looked up again on each call; the static setter below can be used instead to
    // assign a model the caller already holds.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MustNotEatFragment instance,
      KeyReplacementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
