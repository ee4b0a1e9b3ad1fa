/*
 * Produces ServicesRepo instances for Dagger from a single API-service provider. The constructor
 * and create only store the provider; each get() resolves it and forwards it to newInstance, so
 * every call yields a new repository built on whatever service the provider returns.
 */
package com.brabenex.network.repos;

import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesRepo_Factory implements Factory<ServicesRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  public ServicesRepo_Factory(Provider<ITwinApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServicesRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ServicesRepo_Factory create(Provider<ITwinApiService> apiServiceProvider) {
    return new ServicesRepo_Factory(apiServiceProvider);
  }

  public static ServicesRepo newInstance(ITwinApiService apiService) {
    return new ServicesRepo(apiService);
  }
}
