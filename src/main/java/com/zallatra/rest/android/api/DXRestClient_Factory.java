/*
 * Builds DXRestClient instances for injection from three providers: the API, a URL string and a
 * TwinApiInterceptor. Each get() call pulls fresh values from all three providers and passes them
 * straight to the constructor. create() only wires the providers together and performs no lookups.
 */
package com.zallatra.rest.android.api;

import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DXRestClient_Factory implements Factory<DXRestClient> {
  private final Provider<DXApi> dxApiProvider;

  private final Provider<String> dxUrlProvider;

  private final Provider<TwinApiInterceptor> twinApiInterceptorProvider;

  public DXRestClient_Factory(Provider<DXApi> dxApiProvider, Provider<String> dxUrlProvider,
      Provider<TwinApiInterceptor> twinApiInterceptorProvider) {
    this.dxApiProvider = dxApiProvider;
    this.dxUrlProvider = dxUrlProvider;
    this.twinApiInterceptorProvider = twinApiInterceptorProvider;
  }

  @Override
  public DXRestClient get() {
    // Java evaluates the arguments left to right, so the API is resolved first, then the URL, then
    // the interceptor. Nothing is cached here, so every call builds a new client.
    return newInstance(dxApiProvider.get(), dxUrlProvider.get(), twinApiInterceptorProvider.get());
  }

  public static DXRestClient_Factory create(Provider<DXApi> dxApiProvider,
      Provider<String> dxUrlProvider, Provider<TwinApiInterceptor> twinApiInterceptorProvider) {
    return new DXRestClient_Factory(dxApiProvider, dxUrlProvider, twinApiInterceptorProvider);
  }

  public static DXRestClient newInstance(DXApi dxApi, String dxUrl,
      TwinApiInterceptor twinApiInterceptor) {
    return new DXRestClient(dxApi, dxUrl, twinApiInterceptor);
  }
}
