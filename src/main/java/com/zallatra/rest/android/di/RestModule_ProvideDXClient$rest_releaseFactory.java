/*
 * Builds the DXRestClient through the module's provideDXClient$rest_release method, from a DXApi,
 * an ApiConfiguration and a TwinApiInterceptor. Unlike DXRestClient_Factory, which takes a URL
 * string, this path takes the whole configuration and leaves the module to pick what it needs.
 * Each get() resolves the three providers in argument order and null-checks the module's result.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.DXApi;
import com.zallatra.rest.android.api.DXRestClient;
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor;
import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideDXClient$rest_releaseFactory implements Factory<DXRestClient> {
  private final RestModule module;

  /**
   * Each provider is called on every get(). Any sharing of the DXApi therefore comes from how its
   * provider is bound, not from this class.
   */
  private final Provider<DXApi> dxApiProvider;

  private final Provider<ApiConfiguration> configurationProvider;

  private final Provider<TwinApiInterceptor> twinApiInterceptorProvider;

  public RestModule_ProvideDXClient$rest_releaseFactory(RestModule module,
      Provider<DXApi> dxApiProvider, Provider<ApiConfiguration> configurationProvider,
      Provider<TwinApiInterceptor> twinApiInterceptorProvider) {
    this.module = module;
    this.dxApiProvider = dxApiProvider;
    this.configurationProvider = configurationProvider;
    this.twinApiInterceptorProvider = twinApiInterceptorProvider;
  }

  @Override
  public DXRestClient get() {
    return provideDXClient$rest_release(module, dxApiProvider.get(), configurationProvider.get(), twinApiInterceptorProvider.get());
  }

  public static RestModule_ProvideDXClient$rest_releaseFactory create(RestModule module,
      Provider<DXApi> dxApiProvider, Provider<ApiConfiguration> configurationProvider,
      Provider<TwinApiInterceptor> twinApiInterceptorProvider) {
    return new RestModule_ProvideDXClient$rest_releaseFactory(module, dxApiProvider, configurationProvider, twinApiInterceptorProvider);
  }

  public static DXRestClient provideDXClient$rest_release(RestModule instance, DXApi dxApi,
      ApiConfiguration configuration, TwinApiInterceptor twinApiInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDXClient$rest_release(dxApi, configuration, twinApiInterceptor));
  }
}
