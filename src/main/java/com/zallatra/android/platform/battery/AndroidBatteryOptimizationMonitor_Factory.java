/*
 * Builds AndroidBatteryOptimizationMonitor objects for Dagger from a Context provider: create
 * wraps the provider in a factory, and get pulls a Context from it and hands it to newInstance,
 * which runs the constructor.
 */
package com.zallatra.android.platform.battery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidBatteryOptimizationMonitor_Factory implements Factory<AndroidBatteryOptimizationMonitor> {
  /**
   * Kept as a provider so no Context is fetched until get runs.
   */
  private final Provider<Context> contextProvider;

  public AndroidBatteryOptimizationMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBatteryOptimizationMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidBatteryOptimizationMonitor_Factory create(Provider<Context> contextProvider) {
    return new AndroidBatteryOptimizationMonitor_Factory(contextProvider);
  }

  public static AndroidBatteryOptimizationMonitor newInstance(Context context) {
    return new AndroidBatteryOptimizationMonitor(context);
  }
}
