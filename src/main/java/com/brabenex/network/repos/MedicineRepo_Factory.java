/*
 * Produces MedicineRepo instances for Dagger from one API-service provider. The constructor and
 * create only keep the provider; get() resolves it on each call and forwards it to newInstance, so
 * each call returns a new repository that uses the service the provider supplies at that moment.
 */
package com.brabenex.network.repos;

import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineRepo_Factory implements Factory<MedicineRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  public MedicineRepo_Factory(Provider<ITwinApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MedicineRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MedicineRepo_Factory create(Provider<ITwinApiService> apiServiceProvider) {
    return new MedicineRepo_Factory(apiServiceProvider);
  }

  public static MedicineRepo newInstance(ITwinApiService apiService) {
    return new MedicineRepo(apiService);
  }
}
