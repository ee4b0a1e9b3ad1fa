/*
 * Fills the viewModel and navigator fields of a MedicineAlertDialog, which takes a
 * MedicalWarningViewModel. The two providers are held until injectMembers and are then resolved in
 * that order.
 */
package com.brabenex.view.subfragments;

import com.brabenex.navigator.Navigator;
import com.brabenex.viewmodel.MedicalWarningViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineAlertDialog_MembersInjector implements MembersInjector<MedicineAlertDialog> {
  private final Provider<MedicalWarningViewModel> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  public MedicineAlertDialog_MembersInjector(Provider<MedicalWarningViewModel> viewModelProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MedicineAlertDialog> create(
      Provider<MedicalWarningViewModel> viewModelProvider, Provider<Navigator> navigatorProvider) {
    return new MedicineAlertDialog_MembersInjector(viewModelProvider, navigatorProvider);
  }

  /**
   * If the view model provider throws, nothing is written. If the navigator provider throws,
   * viewModel is already set and navigator is left unchanged. Either static setter can also be
   * called directly, which skips its provider.
   */
  @Override
  public void injectMembers(MedicineAlertDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(MedicineAlertDialog instance,
      MedicalWarningViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(MedicineAlertDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
