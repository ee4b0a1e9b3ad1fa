/*
 * Injects a RecommendationViewModel into a RecommendationsFragment that already exists, by
 * fetching one from the held provider in injectMembers and assigning it through the static setter.
 */
package com.brabenex.recipe.fragment;

import com.brabenex.view.recipe.viewmodel.RecommendationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsFragment_MembersInjector implements MembersInjector<RecommendationsFragment> {
  private final Provider<RecommendationViewModel> viewModelProvider;

  public RecommendationsFragment_MembersInjector(
      Provider<RecommendationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecommendationsFragment> create(
      Provider<RecommendationViewModel> viewModelProvider) {
    return new RecommendationsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecommendationsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is written directly, which requires it to be visible in this package; there is no
   * null check, so a null model is stored as it is.
   */
  public static void injectViewModel(RecommendationsFragment instance,
      RecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
