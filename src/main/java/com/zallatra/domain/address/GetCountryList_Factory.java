/*
 * Supplies GetCountryList objects to Dagger by holding an AddressCardRepository provider and
 * resolving it on each get call.
 */
package com.zallatra.domain.address;

import com.zallatra.domain.address.repository.AddressCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryList_Factory implements Factory<GetCountryList> {
  private final Provider<AddressCardRepository> repositoryProvider;

  public GetCountryList_Factory(Provider<AddressCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCountryList_Factory create(Provider<AddressCardRepository> repositoryProvider) {
    // Only wraps the provider; no repository is requested until get runs.
    return new GetCountryList_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static GetCountryList newInstance(AddressCardRepository repository) {
    return new GetCountryList(repository);
  }
}
