/*
 * Sets the single view model field of a MealChangeBottomFragment from its provider. No tracker or
 * other dependency is written.
 */
package com.brabenex.view.subfragments;

import com.brabenex.viewmodel.MealChangeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealChangeBottomFragment_MembersInjector implements MembersInjector<MealChangeBottomFragment> {
  private final Provider<MealChangeViewModel> viewModelProvider;

  public MealChangeBottomFragment_MembersInjector(
      Provider<MealChangeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MealChangeBottomFragment> create(
      Provider<MealChangeViewModel> viewModelProvider) {
    return new MealChangeBottomFragment_MembersInjector(viewModelProvider);
  }

  /**
   * A new get() happens on each call, so injecting the fragment twice stores whatever the provider
   * returns the second time.
   */
  @Override
  public void injectMembers(MealChangeBottomFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MealChangeBottomFragment instance,
      MealChangeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
