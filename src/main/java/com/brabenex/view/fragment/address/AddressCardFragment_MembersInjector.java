/*
 * Injects the single viewModel field of an AddressCardFragment. injectMembers asks the stored
 * provider for an AddressCardViewModel and passes it to injectViewModel, which assigns the field
 * directly, replacing any earlier value if called again on the same fragment.
 */
package com.brabenex.view.fragment.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressCardFragment_MembersInjector implements MembersInjector<AddressCardFragment> {
  private final Provider<AddressCardViewModel> viewModelProvider;

  public AddressCardFragment_MembersInjector(Provider<AddressCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddressCardFragment> create(
      Provider<AddressCardViewModel> viewModelProvider) {
    return new AddressCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddressCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddressCardFragment instance, AddressCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
