/*
 * Builds an OkHttpClient from two interceptor sets, one of plain interceptors and one of network
 * interceptors, by handing both to the module's okHttp$rest_release method. Each get() resolves
 * the two set providers in that order. The module then builds the client, and the result is
 * null-checked.
 */
package com.zallatra.rest.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_OkHttp$rest_releaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  /**
   * This set is kept apart from the network set and reaches the module as a separate argument.
   * Both fields share the type Set<Interceptor>, so the compiler cannot catch the two providers
   * being swapped in the constructor.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public OkHttpModule_OkHttp$rest_releaseFactory(OkHttpModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttp$rest_release(module, interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static OkHttpModule_OkHttp$rest_releaseFactory create(OkHttpModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new OkHttpModule_OkHttp$rest_releaseFactory(module, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient okHttp$rest_release(OkHttpModule instance,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // An empty set is passed through as-is. Only a null client from the module triggers
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttp$rest_release(interceptors, networkInterceptors));
  }
}
