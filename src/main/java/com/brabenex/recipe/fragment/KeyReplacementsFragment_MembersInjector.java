/*
 * Injects a KeyReplacementsViewModel into a KeyReplacementsFragment that already exists:
 * injectMembers takes one model from the provider held since construction and passes it to the
 * static setter.
 */
package com.brabenex.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyReplacementsFragment_MembersInjector implements MembersInjector<KeyReplacementsFragment> {
  private final Provider<KeyReplacementsViewModel> viewModelProvider;

  public KeyReplacementsFragment_MembersInjector(
      Provider<KeyReplacementsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<KeyReplacementsFragment> create(
      Provider<KeyReplacementsViewModel> viewModelProvider) {
    return new KeyReplacementsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(KeyReplacementsFragment instance) {
    // The provider is asked on every injection, so whether two fragments share one model depends
    // on the provider's own scoping.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(KeyReplacementsFragment instance,
      KeyReplacementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
