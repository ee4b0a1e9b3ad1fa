/*
 * Exposes NetworkModule's SchedulerProvider to the graph; with no dependencies, get() only calls
 * the module through the static helper.
 */
package com.brabenex.di.module;

import com.brabenex.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvideSchedulerProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static NetworkModule_ProvideSchedulerProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(NetworkModule instance) {
    // The module's result must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
