/*
 * Sets the viewModel field of an existing RatingFragment from a Provider of RatingViewModel. The
 * provider is stored at construction, and each injectMembers call draws one value from it and
 * passes it to the static injectViewModel, which does the field write.
 */
package com.brabenex.view.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.RatingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<RatingViewModel> viewModelProvider;

  public RatingFragment_MembersInjector(Provider<RatingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RatingFragment> create(Provider<RatingViewModel> viewModelProvider) {
    return new RatingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // Calls get() once per injection, so whether fragments share one view model depends on the
    // provider passed in.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RatingFragment instance, RatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
