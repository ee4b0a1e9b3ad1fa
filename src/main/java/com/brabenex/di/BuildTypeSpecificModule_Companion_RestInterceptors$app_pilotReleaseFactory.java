/*
 * Supplies the set of OkHttp interceptors by delegating to restInterceptors$app_pilotRelease on
 * the companion of BuildTypeSpecificModule, through one shared factory instance.
 */
package com.brabenex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class BuildTypeSpecificModule_Companion_RestInterceptors$app_pilotReleaseFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    return restInterceptors$app_pilotRelease();
  }

  public static BuildTypeSpecificModule_Companion_RestInterceptors$app_pilotReleaseFactory create(
      ) {
    // The holder class defers creating the single instance until create first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static Set<Interceptor> restInterceptors$app_pilotRelease() {
    // Each call asks the module again; a null result throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(BuildTypeSpecificModule.Companion.restInterceptors$app_pilotRelease());
  }

  private static final class InstanceHolder {
    private static final BuildTypeSpecificModule_Companion_RestInterceptors$app_pilotReleaseFactory INSTANCE = new BuildTypeSpecificModule_Companion_RestInterceptors$app_pilotReleaseFactory();
  }
}
