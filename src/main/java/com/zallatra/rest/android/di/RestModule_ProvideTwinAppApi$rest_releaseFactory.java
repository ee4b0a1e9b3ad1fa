/*
 * Supplies a TwinAppApi by drawing an ApiConfiguration, an OkHttpClient and a set of Retrofit
 * converter factories from its providers and passing them to RestModule's provide method. Building
 * the factory resolves nothing. Each get() asks all three providers again and hands their values
 * to the static helper, which rejects a null result.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.TwinAppApi;
import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RestModule_ProvideTwinAppApi$rest_releaseFactory implements Factory<TwinAppApi> {
  private final RestModule module;

  private final Provider<ApiConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Set<Converter.Factory>> converterFactoriesProvider;

  public RestModule_ProvideTwinAppApi$rest_releaseFactory(RestModule module,
      Provider<ApiConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public TwinAppApi get() {
    // Java evaluates the arguments left to right, so the configuration is requested before the
    // client and the converters. Whether each call returns a new object depends on how those
    // providers are scoped.
    return provideTwinAppApi$rest_release(module, configurationProvider.get(), okHttpClientProvider.get(), converterFactoriesProvider.get());
  }

  public static RestModule_ProvideTwinAppApi$rest_releaseFactory create(RestModule module,
      Provider<ApiConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoriesProvider) {
    return new RestModule_ProvideTwinAppApi$rest_releaseFactory(module, configurationProvider, okHttpClientProvider, converterFactoriesProvider);
  }

  public static TwinAppApi provideTwinAppApi$rest_release(RestModule instance, ApiConfiguration configuration,
      OkHttpClient okHttpClient, Set<Converter.Factory> converterFactories) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null TwinAppApi is handed out. This static form lets code that already holds the three
    // values skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideTwinAppApi$rest_release(configuration, okHttpClient, converterFactories));
  }
}
