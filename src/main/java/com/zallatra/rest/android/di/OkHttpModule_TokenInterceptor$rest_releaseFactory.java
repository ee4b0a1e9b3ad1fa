/*
 * Supplies an okhttp3 Interceptor built from an AuthorizationInterceptor via the module's
 * tokenInterceptor$rest_release method. The AuthorizationInterceptor provider is resolved on each
 * get(). The module then turns it into the Interceptor, which is returned after a null check.
 */
package com.zallatra.rest.android.di;

import com.zallatra.rest.android.api.interceptor.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpModule_TokenInterceptor$rest_releaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  /**
   * This is the only dependency besides the module. The static helper also lets code that already
   * holds an AuthorizationInterceptor skip providers entirely.
   */
  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public OkHttpModule_TokenInterceptor$rest_releaseFactory(OkHttpModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return tokenInterceptor$rest_release(module, authorizationInterceptorProvider.get());
  }

  public static OkHttpModule_TokenInterceptor$rest_releaseFactory create(OkHttpModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new OkHttpModule_TokenInterceptor$rest_releaseFactory(module, authorizationInterceptorProvider);
  }

  public static Interceptor tokenInterceptor$rest_release(OkHttpModule instance,
      AuthorizationInterceptor authorizationInterceptor) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.tokenInterceptor$rest_release(authorizationInterceptor));
  }
}
