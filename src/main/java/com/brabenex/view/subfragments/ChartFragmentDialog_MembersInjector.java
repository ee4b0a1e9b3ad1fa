/*
 * Sets the only injected field of a ChartFragmentDialog, its view model, from one provider when
 * injectMembers runs.
 */
package com.brabenex.view.subfragments;

import com.brabenex.viewmodel.ChartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartFragmentDialog_MembersInjector implements MembersInjector<ChartFragmentDialog> {
  private final Provider<ChartViewModel> viewModelProvider;

  public ChartFragmentDialog_MembersInjector(Provider<ChartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChartFragmentDialog> create(
      Provider<ChartViewModel> viewModelProvider) {
    return new ChartFragmentDialog_MembersInjector(viewModelProvider);
  }

  /**
   * Only viewModel is touched here. Calling the static injectViewModel directly skips the provider
   * and stores the given object, null included.
   */
  @Override
  public void injectMembers(ChartFragmentDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChartFragmentDialog instance, ChartViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
