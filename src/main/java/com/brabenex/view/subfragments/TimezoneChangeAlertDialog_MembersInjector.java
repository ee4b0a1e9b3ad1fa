/*
 * Sets the single viewModel field of a TimezoneChangeAlertDialog from its provider. The
 * TimezoneChangeViewModel type is imported from the view.fragment package, not from viewmodel.
 */
package com.brabenex.view.subfragments;

import com.brabenex.view.fragment.TimezoneChangeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimezoneChangeAlertDialog_MembersInjector implements MembersInjector<TimezoneChangeAlertDialog> {
  private final Provider<TimezoneChangeViewModel> viewModelProvider;

  public TimezoneChangeAlertDialog_MembersInjector(
      Provider<TimezoneChangeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TimezoneChangeAlertDialog> create(
      Provider<TimezoneChangeViewModel> viewModelProvider) {
    return new TimezoneChangeAlertDialog_MembersInjector(viewModelProvider);
  }

  /**
   * One get() is made per call and the result is stored unchecked, so a null from the provider
   * leaves viewModel null.
   */
  @Override
  public void injectMembers(TimezoneChangeAlertDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TimezoneChangeAlertDialog instance,
      TimezoneChangeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
