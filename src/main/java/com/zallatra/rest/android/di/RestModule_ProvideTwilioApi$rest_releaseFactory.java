/*
 * Builds the TwilioApi by passing an ApiConfiguration, an OkHttpClient and a set of Retrofit
 * converter factories to the module's provideTwilioApi$rest_release method. get() resolves the
 * configuration, client and converters in that order on every call, then rejects a null result.
 * The dependencies match the DXApi binding, so the two APIs differ only in their module methods
 * and in which providers are wired in.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.TwilioApi;
import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RestModule_ProvideTwilioApi$rest_releaseFactory implements Factory<TwilioApi> {
  private final RestModule module;

  private final Provider<ApiConfiguration> configurationProvider;

  /**
   * The document has two OkHttpClient bindings, and the one this API uses is fixed by the provider
   * passed in here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Set<Converter.Factory>> converterFactoriesProvider;

  public RestModule_ProvideTwilioApi$rest_releaseFactory(RestModule module,
      Provider<ApiConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public TwilioApi get() {
    // Providers are resolved in the order configuration, client, converters on each call, and
    // nothing is stored between calls.
    return provideTwilioApi$rest_release(module, configurationProvider.get(), okHttpClientProvider.get(), converterFactoriesProvider.get());
  }

  public static RestModule_ProvideTwilioApi$rest_releaseFactory create(RestModule module,
      Provider<ApiConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoriesProvider) {
    return new RestModule_ProvideTwilioApi$rest_releaseFactory(module, configurationProvider, okHttpClientProvider, converterFactoriesProvider);
  }

  public static TwilioApi provideTwilioApi$rest_release(RestModule instance,
      ApiConfiguration configuration, OkHttpClient okHttpClient,
      Set<Converter.Factory> converterFactories) {
    // A null TwilioApi from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTwilioApi$rest_release(configuration, okHttpClient, converterFactories));
  }
}
