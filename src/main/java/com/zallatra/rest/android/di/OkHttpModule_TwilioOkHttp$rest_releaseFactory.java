/*
 * Builds a second OkHttpClient by giving two interceptor sets to the module's
 * twilioOkHttp$rest_release method. get() resolves the plain interceptor set first and the network
 * set second. The module then assembles the client, and a null result is rejected.
 */
package com.zallatra.rest.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_TwilioOkHttp$rest_releaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * Both providers share the type Set<Interceptor>, so constructor argument order is the only
   * thing keeping the network set apart from the plain set.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public OkHttpModule_TwilioOkHttp$rest_releaseFactory(OkHttpModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return twilioOkHttp$rest_release(module, interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static OkHttpModule_TwilioOkHttp$rest_releaseFactory create(OkHttpModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new OkHttpModule_TwilioOkHttp$rest_releaseFactory(module, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient twilioOkHttp$rest_release(OkHttpModule instance,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // Sets, including empty ones, go to the module unchanged. A null client raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.twilioOkHttp$rest_release(interceptors, networkInterceptors));
  }
}
