/*
 * Supplies UpdateAddressCardDetails objects to Dagger: get resolves the stored
 * AddressCardRepository provider and passes the repository to newInstance, which calls the
 * constructor directly.
 */
package com.zallatra.domain.address;

import com.zallatra.domain.address.repository.AddressCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddressCardDetails_Factory implements Factory<UpdateAddressCardDetails> {
  private final Provider<AddressCardRepository> repositoryProvider;

  public UpdateAddressCardDetails_Factory(Provider<AddressCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAddressCardDetails get() {
    // The repository is fetched at this point rather than at construction, and every call returns
    // a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAddressCardDetails_Factory create(
      Provider<AddressCardRepository> repositoryProvider) {
    return new UpdateAddressCardDetails_Factory(repositoryProvider);
  }

  public static UpdateAddressCardDetails newInstance(AddressCardRepository repository) {
    return new UpdateAddressCardDetails(repository);
  }
}
