/*
 * Sets a PermissionBottomFragmentDialog's view model and navigator from two providers captured at
 * construction. injectMembers draws one value from each provider, view model first, and hands it
 * to the matching static setter, which writes the dialog's field directly.
 */
package com.brabenex.view.fragment;

import com.brabenex.navigator.Navigator;
import com.brabenex.viewmodel.ActionCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionBottomFragmentDialog_MembersInjector implements MembersInjector<PermissionBottomFragmentDialog> {
  private final Provider<ActionCardViewModel> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  public PermissionBottomFragmentDialog_MembersInjector(
      Provider<ActionCardViewModel> viewModelProvider, Provider<Navigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PermissionBottomFragmentDialog> create(
      Provider<ActionCardViewModel> viewModelProvider, Provider<Navigator> navigatorProvider) {
    return new PermissionBottomFragmentDialog_MembersInjector(viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PermissionBottomFragmentDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The view model here is an ActionCardViewModel, not a type named after the dialog, so changing
   * that field's type in the dialog means changing this signature and viewModelProvider together.
   */
  public static void injectViewModel(PermissionBottomFragmentDialog instance,
      ActionCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(PermissionBottomFragmentDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
