/*
 * Supplies GetAddressDetails objects to Dagger: the factory holds an AddressCardRepository
 * provider and only resolves it when get runs, handing the repository to newInstance.
 */
package com.zallatra.domain.address;

import com.zallatra.domain.address.repository.AddressCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressDetails_Factory implements Factory<GetAddressDetails> {
  private final Provider<AddressCardRepository> repositoryProvider;

  public GetAddressDetails_Factory(Provider<AddressCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressDetails get() {
    // Each call asks the provider again and builds a new use case, so nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetAddressDetails_Factory create(Provider<AddressCardRepository> repositoryProvider) {
    return new GetAddressDetails_Factory(repositoryProvider);
  }

  public static GetAddressDetails newInstance(AddressCardRepository repository) {
    return new GetAddressDetails(repository);
  }
}
