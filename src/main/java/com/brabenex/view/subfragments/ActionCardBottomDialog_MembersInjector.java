/*
 * Fills the viewModel and navigator fields of an ActionCardBottomDialog that was built elsewhere.
 * The two providers are kept until injectMembers runs; it then takes one value from each and
 * writes it straight into the dialog, the view model first and then the navigator.
 */
package com.brabenex.view.subfragments;

import com.brabenex.navigator.Navigator;
import com.brabenex.viewmodel.ActionCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionCardBottomDialog_MembersInjector implements MembersInjector<ActionCardBottomDialog> {
  private final Provider<ActionCardViewModel> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  public ActionCardBottomDialog_MembersInjector(Provider<ActionCardViewModel> viewModelProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActionCardBottomDialog> create(
      Provider<ActionCardViewModel> viewModelProvider, Provider<Navigator> navigatorProvider) {
    return new ActionCardBottomDialog_MembersInjector(viewModelProvider, navigatorProvider);
  }

  /**
   * Both providers are asked again on every call, and the field gets whatever each provider
   * returns on that call. If the view model provider throws, neither field is written. If the
   * navigator provider throws, viewModel is already set.
   */
  @Override
  public void injectMembers(ActionCardBottomDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(ActionCardBottomDialog instance,
      ActionCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(ActionCardBottomDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
