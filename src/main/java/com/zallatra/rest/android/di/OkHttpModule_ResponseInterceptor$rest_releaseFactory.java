/*
 * Turns a ResponseInterceptor into an okhttp3 Interceptor for injection through the module's
 * responseInterceptor$rest_release method. get() resolves the ResponseInterceptor provider, and
 * the static helper delegates to the module. The returned Interceptor must be non-null.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.interceptor.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpModule_ResponseInterceptor$rest_releaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  public OkHttpModule_ResponseInterceptor$rest_releaseFactory(OkHttpModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // The provider is resolved on every call. Whether the same ResponseInterceptor comes back each
    // time depends on how that provider is bound.
    return responseInterceptor$rest_release(module, responseInterceptorProvider.get());
  }

  public static OkHttpModule_ResponseInterceptor$rest_releaseFactory create(OkHttpModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    return new OkHttpModule_ResponseInterceptor$rest_releaseFactory(module, responseInterceptorProvider);
  }

  public static Interceptor responseInterceptor$rest_release(OkHttpModule instance,
      ResponseInterceptor responseInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.responseInterceptor$rest_release(responseInterceptor));
  }
}
