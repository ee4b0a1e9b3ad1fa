/*
 * Supplies an okhttp3 Interceptor from an HttpLoggingInterceptor through the module's
 * twilioHttpLogInterceptor$rest_release method. Each get() resolves the logging-interceptor
 * provider and hands the result to the module. The module's result is null-checked before it is
 * returned.
 */
package com.zallatra.rest.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_TwilioHttpLogInterceptor$rest_releaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  /**
   * This has the same dependency type as the httpLoggingInterceptor binding. Which
   * HttpLoggingInterceptor arrives depends only on the provider passed in at construction.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpModule_TwilioHttpLogInterceptor$rest_releaseFactory(OkHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return twilioHttpLogInterceptor$rest_release(module, httpLoggingInterceptorProvider.get());
  }

  public static OkHttpModule_TwilioHttpLogInterceptor$rest_releaseFactory create(
      OkHttpModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpModule_TwilioHttpLogInterceptor$rest_releaseFactory(module, httpLoggingInterceptorProvider);
  }

  public static Interceptor twilioHttpLogInterceptor$rest_release(OkHttpModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.twilioHttpLogInterceptor$rest_release(httpLoggingInterceptor));
  }
}
