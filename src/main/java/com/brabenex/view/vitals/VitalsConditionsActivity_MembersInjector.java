/*
 * Fills the androidInjector and metrics fields of an existing VitalsConditionsActivity. The
 * constructor keeps one provider for each field. injectMembers resolves both providers and writes
 * the fields, the injector first. Each static inject method assigns one field directly, so the
 * activity's fields must be visible from this package. create wraps the constructor.
 */
package com.brabenex.view.vitals;

import com.zallatra.domain.metrics.Metrics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VitalsConditionsActivity_MembersInjector implements MembersInjector<VitalsConditionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Metrics> metricsProvider;

  public VitalsConditionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Metrics> metricsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.metricsProvider = metricsProvider;
  }

  public static MembersInjector<VitalsConditionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Metrics> metricsProvider) {
    return new VitalsConditionsActivity_MembersInjector(androidInjectorProvider, metricsProvider);
  }

  @Override
  public void injectMembers(VitalsConditionsActivity instance) {
    // If the injector's provider throws, metrics is never set, because the fields are written in
    // this order.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMetrics(instance, metricsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, and overwrites any earlier value.
   */
  public static void injectAndroidInjector(VitalsConditionsActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMetrics(VitalsConditionsActivity instance, Metrics metrics) {
    instance.metrics = metrics;
  }
}
