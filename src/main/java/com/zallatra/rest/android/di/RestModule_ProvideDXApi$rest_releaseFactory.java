/*
 * Builds the DXApi from an ApiConfiguration, an OkHttpClient and a set of Retrofit converter
 * factories, passing all three to the module's provideDXApi$rest_release method. get() resolves
 * the configuration, client and converter set in that order, and the module's result is
 * null-checked. The document has two OkHttpClient bindings, so the client this API uses is decided
 * by the provider given at construction.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.DXApi;
import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RestModule_ProvideDXApi$rest_releaseFactory implements Factory<DXApi> {
  private final RestModule module;

  private final Provider<ApiConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Retrofit converter factories are handed over as a set. How they are ordered or applied is left
   * entirely to the module method.
   */
  private final Provider<Set<Converter.Factory>> converterFactoriesProvider;

  public RestModule_ProvideDXApi$rest_releaseFactory(RestModule module,
      Provider<ApiConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public DXApi get() {
    // All three providers are called on every get(), so any reuse of the configuration or client
    // comes from their bindings, not from this class.
    return provideDXApi$rest_release(module, configurationProvider.get(), okHttpClientProvider.get(), converterFactoriesProvider.get());
  }

  public static RestModule_ProvideDXApi$rest_releaseFactory create(RestModule module,
      Provider<ApiConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoriesProvider) {
    return new RestModule_ProvideDXApi$rest_releaseFactory(module, configurationProvider, okHttpClientProvider, converterFactoriesProvider);
  }

  public static DXApi provideDXApi$rest_release(RestModule instance,
      ApiConfiguration configuration, OkHttpClient okHttpClient,
      Set<Converter.Factory> converterFactories) {
    // A null DXApi from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDXApi$rest_release(configuration, okHttpClient, converterFactories));
  }
}
