/*
 * Supplies a TwinRestClient by passing an Android Context, a TwinAppApi, an ApiConfiguration and a
 * TwinApiInterceptor through RestModule's provide method. The TwinAppApi provider can be backed by
 * the TwinAppApi factory in this package, which would make that factory a step before this one.
 * Nothing is resolved until get() runs, and every call asks all four providers again.
 */
package com.zallatra.rest.android.di;

import android.content.Context;

import com.zallatra.rest.android.api.TwinAppApi;
import com.zallatra.rest.android.api.TwinRestClient;
import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor;
import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideTwinRestClient$rest_releaseFactory implements Factory<TwinRestClient> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TwinAppApi> twinApiProvider;

  private final Provider<ApiConfiguration> configurationProvider;

  private final Provider<TwinApiInterceptor> twinApiInterceptorProvider;

  public RestModule_ProvideTwinRestClient$rest_releaseFactory(RestModule module,
      Provider<Context> contextProvider, Provider<TwinAppApi> twinApiProvider,
      Provider<ApiConfiguration> configurationProvider,
      Provider<TwinApiInterceptor> twinApiInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.twinApiProvider = twinApiProvider;
    this.configurationProvider = configurationProvider;
    this.twinApiInterceptorProvider = twinApiInterceptorProvider;
  }

  @Override
  public TwinRestClient get() {
    // The four values are passed by position, so their order must match the module method's
    // parameters: context, API, configuration, interceptor. They are also requested from the
    // providers in that same order.
    return provideTwinRestClient$rest_release(module, contextProvider.get(), twinApiProvider.get(), configurationProvider.get(), twinApiInterceptorProvider.get());
  }

  public static RestModule_ProvideTwinRestClient$rest_releaseFactory create(RestModule module,
      Provider<Context> contextProvider, Provider<TwinAppApi> twinApiProvider,
      Provider<ApiConfiguration> configurationProvider,
      Provider<TwinApiInterceptor> twinApiInterceptorProvider) {
    return new RestModule_ProvideTwinRestClient$rest_releaseFactory(module, contextProvider, twinApiProvider, configurationProvider, twinApiInterceptorProvider);
  }

  public static TwinRestClient provideTwinRestClient$rest_release(RestModule instance, Context context,
      TwinAppApi twinApi, ApiConfiguration configuration, TwinApiInterceptor twinApiInterceptor) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the class that receives the client.
    return Preconditions.checkNotNullFromProvides(instance.provideTwinRestClient$rest_release(context, twinApi, configuration, twinApiInterceptor));
  }
}
