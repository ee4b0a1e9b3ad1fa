/*
 * Produces the ITwinApiService binding: get() resolves a Gson and an OkHttpClient from their
 * providers and passes them to NetworkModule.provideApiService through the static helper, which
 * refuses a null return.
 */
package com.brabenex.di.module;

import com.google.gson.Gson;
import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ITwinApiService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ITwinApiService get() {
    // Both dependencies are fetched on every call, Gson first and then the client, and nothing is
    // stored between calls.
    return provideApiService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static ITwinApiService provideApiService(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(gson, okHttpClient));
  }
}
