/*
 * Produces the TwinApiInterceptor by calling the module's no-argument
 * twinApiInterceptor$rest_release method. The factory holds only the module.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.interceptor.TwinApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_TwinApiInterceptor$rest_releaseFactory implements Factory<TwinApiInterceptor> {
  private final OkHttpModule module;

  public OkHttpModule_TwinApiInterceptor$rest_releaseFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public TwinApiInterceptor get() {
    return twinApiInterceptor$rest_release(module);
  }

  public static OkHttpModule_TwinApiInterceptor$rest_releaseFactory create(OkHttpModule module) {
    return new OkHttpModule_TwinApiInterceptor$rest_releaseFactory(module);
  }

  public static TwinApiInterceptor twinApiInterceptor$rest_release(OkHttpModule instance) {
    // The module is called anew on each get(). A null return fails here with NullPointerException
    // rather than reaching the interceptor and DX client bindings that take it.
    return Preconditions.checkNotNullFromProvides(instance.twinApiInterceptor$rest_release());
  }
}
