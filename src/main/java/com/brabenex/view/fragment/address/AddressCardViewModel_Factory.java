/*
 * Produces AddressCardViewModel objects from three address use cases: fetching details, updating
 * card details and validating an address. get resolves each provider once per call and passes the
 * values positionally to newInstance, which forwards them to the constructor in the same order.
 */
package com.brabenex.view.fragment.address;

import com.zallatra.domain.address.GetAddressDetails;
import com.zallatra.domain.address.UpdateAddressCardDetails;
import com.zallatra.domain.address.ValidateAddress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressCardViewModel_Factory implements Factory<AddressCardViewModel> {
  private final Provider<GetAddressDetails> getAddressProvider;

  private final Provider<UpdateAddressCardDetails> updateAddressCardDetailsProvider;

  private final Provider<ValidateAddress> validateAddressProvider;

  public AddressCardViewModel_Factory(Provider<GetAddressDetails> getAddressProvider,
      Provider<UpdateAddressCardDetails> updateAddressCardDetailsProvider,
      Provider<ValidateAddress> validateAddressProvider) {
    this.getAddressProvider = getAddressProvider;
    this.updateAddressCardDetailsProvider = updateAddressCardDetailsProvider;
    this.validateAddressProvider = validateAddressProvider;
  }

  @Override
  public AddressCardViewModel get() {
    // Providers are read left to right, so if one throws, the later ones are never asked and no
    // view model is built.
    return newInstance(getAddressProvider.get(), updateAddressCardDetailsProvider.get(), validateAddressProvider.get());
  }

  public static AddressCardViewModel_Factory create(Provider<GetAddressDetails> getAddressProvider,
      Provider<UpdateAddressCardDetails> updateAddressCardDetailsProvider,
      Provider<ValidateAddress> validateAddressProvider) {
    return new AddressCardViewModel_Factory(getAddressProvider, updateAddressCardDetailsProvider, validateAddressProvider);
  }

  /**
   * The three parameter types differ, so reordering them against the constructor fails to compile
   * rather than silently swapping dependencies.
   */
  public static AddressCardViewModel newInstance(GetAddressDetails getAddress,
      UpdateAddressCardDetails updateAddressCardDetails, ValidateAddress validateAddress) {
    return new AddressCardViewModel(getAddress, updateAddressCardDetails, validateAddress);
  }
}
