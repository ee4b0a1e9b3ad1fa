/*
 * Exposes an HttpLoggingInterceptor as a general okhttp3 Interceptor by passing it through the
 * module's httpLoggingInterceptor$rest_release method. The logging interceptor comes from a
 * provider that is resolved on each get(). The Interceptor the module returns is null-checked
 * before it is handed out.
 */
package com.zallatra.rest.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_HttpLoggingInterceptor$rest_releaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  /**
   * The module instance and this provider are fixed at construction. Only the provider is
   * consulted on each call.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpModule_HttpLoggingInterceptor$rest_releaseFactory(OkHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return httpLoggingInterceptor$rest_release(module, httpLoggingInterceptorProvider.get());
  }

  public static OkHttpModule_HttpLoggingInterceptor$rest_releaseFactory create(OkHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpModule_HttpLoggingInterceptor$rest_releaseFactory(module, httpLoggingInterceptorProvider);
  }

  public static Interceptor httpLoggingInterceptor$rest_release(
      OkHttpModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null result from the module method fails here with NullPointerException, rather than later
    // inside the HTTP stack.
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor$rest_release(httpLoggingInterceptor));
  }
}
