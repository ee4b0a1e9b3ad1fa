/*
 * Produces InsightsRepo instances for Dagger from a single API-service provider. The constructor
 * and create only store the provider; each get() resolves it and passes the result to newInstance,
 * so every call builds a new repository around whatever service the provider returns.
 */
package com.brabenex.network.repos;

import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsRepo_Factory implements Factory<InsightsRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  public InsightsRepo_Factory(Provider<ITwinApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InsightsRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static InsightsRepo_Factory create(Provider<ITwinApiService> apiServiceProvider) {
    return new InsightsRepo_Factory(apiServiceProvider);
  }

  public static InsightsRepo newInstance(ITwinApiService apiService) {
    return new InsightsRepo(apiService);
  }
}
