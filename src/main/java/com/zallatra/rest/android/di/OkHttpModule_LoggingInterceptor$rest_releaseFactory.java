/*
 * Produces the HttpLoggingInterceptor by calling the module's no-argument
 * loggingInterceptor$rest_release method. The factory holds no providers, only the module it was
 * built with.
 */
package com.zallatra.rest.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_LoggingInterceptor$rest_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpModule module;

  public OkHttpModule_LoggingInterceptor$rest_releaseFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return loggingInterceptor$rest_release(module);
  }

  public static OkHttpModule_LoggingInterceptor$rest_releaseFactory create(OkHttpModule module) {
    return new OkHttpModule_LoggingInterceptor$rest_releaseFactory(module);
  }

  public static HttpLoggingInterceptor loggingInterceptor$rest_release(
      OkHttpModule instance) {
    // The module method runs on each call, and a null return raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.loggingInterceptor$rest_release());
  }
}
