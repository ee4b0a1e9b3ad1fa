/*
 * Produces NutritionRepo instances for Dagger from a single API-service provider. The provider is
 * only stored at construction or through create; each get() resolves it and passes it to
 * newInstance, so every call creates a new repository.
 */
package com.brabenex.network.repos;

import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionRepo_Factory implements Factory<NutritionRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  public NutritionRepo_Factory(Provider<ITwinApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NutritionRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NutritionRepo_Factory create(Provider<ITwinApiService> apiServiceProvider) {
    return new NutritionRepo_Factory(apiServiceProvider);
  }

  public static NutritionRepo newInstance(ITwinApiService apiService) {
    return new NutritionRepo(apiService);
  }
}
