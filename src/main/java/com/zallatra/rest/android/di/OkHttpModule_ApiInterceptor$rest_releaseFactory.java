/*
 * Adapts a TwinApiInterceptor into a plain okhttp3 Interceptor by delegating to the module's
 * apiInterceptor$rest_release method. get() resolves the TwinApiInterceptor provider. The static
 * helper then calls the module and checks the returned value.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpModule_ApiInterceptor$rest_releaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  /**
   * This provider is resolved again on every get(), so the factory itself holds no interceptor.
   */
  private final Provider<TwinApiInterceptor> apiInterceptorProvider;

  public OkHttpModule_ApiInterceptor$rest_releaseFactory(OkHttpModule module,
      Provider<TwinApiInterceptor> apiInterceptorProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return apiInterceptor$rest_release(module, apiInterceptorProvider.get());
  }

  public static OkHttpModule_ApiInterceptor$rest_releaseFactory create(OkHttpModule module,
      Provider<TwinApiInterceptor> apiInterceptorProvider) {
    return new OkHttpModule_ApiInterceptor$rest_releaseFactory(module, apiInterceptorProvider);
  }

  public static Interceptor apiInterceptor$rest_release(OkHttpModule instance,
      TwinApiInterceptor apiInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Interceptor from here.
    return Preconditions.checkNotNullFromProvides(instance.apiInterceptor$rest_release(apiInterceptor));
  }
}
