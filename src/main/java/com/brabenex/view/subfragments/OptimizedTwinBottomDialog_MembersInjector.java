/*
 * Sets the single view model field of an OptimizedTwinBottomDialog from its provider when
 * injectMembers is called.
 */
package com.brabenex.view.subfragments;

import com.brabenex.viewmodel.OptimizedTwinViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimizedTwinBottomDialog_MembersInjector implements MembersInjector<OptimizedTwinBottomDialog> {
  private final Provider<OptimizedTwinViewModel> viewModelProvider;

  public OptimizedTwinBottomDialog_MembersInjector(
      Provider<OptimizedTwinViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OptimizedTwinBottomDialog> create(
      Provider<OptimizedTwinViewModel> viewModelProvider) {
    return new OptimizedTwinBottomDialog_MembersInjector(viewModelProvider);
  }

  /**
   * Only viewModel is injected. The provider is asked again on each call, and the dialog's other
   * fields are left as they were.
   */
  @Override
  public void injectMembers(OptimizedTwinBottomDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OptimizedTwinBottomDialog instance,
      OptimizedTwinViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
