/*
 * Produces NutritionServiceRepo instances for Dagger from one API-service provider. The
 * constructor and create just hold the provider, and every get() resolves it and hands it to
 * newInstance; no repository is cached, so each call returns a new one sharing whatever service
 * the provider gives.
 */
package com.brabenex.network.repos;

import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionServiceRepo_Factory implements Factory<NutritionServiceRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  public NutritionServiceRepo_Factory(Provider<ITwinApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NutritionServiceRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NutritionServiceRepo_Factory create(
      Provider<ITwinApiService> apiServiceProvider) {
    return new NutritionServiceRepo_Factory(apiServiceProvider);
  }

  public static NutritionServiceRepo newInstance(ITwinApiService apiService) {
    return new NutritionServiceRepo(apiService);
  }
}
