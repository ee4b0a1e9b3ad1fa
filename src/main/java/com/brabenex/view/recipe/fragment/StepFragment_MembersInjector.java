/*
 * Supplies a StepFragment with its Metrics object after the fragment is built. injectMembers draws
 * one Metrics from the stored provider per call and delegates to the static injectMetrics, which
 * only assigns the field.
 */
package com.brabenex.view.recipe.fragment;

import com.zallatra.domain.metrics.Metrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepFragment_MembersInjector implements MembersInjector<StepFragment> {
  private final Provider<Metrics> metricsProvider;

  public StepFragment_MembersInjector(Provider<Metrics> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }

  public static MembersInjector<StepFragment> create(Provider<Metrics> metricsProvider) {
    return new StepFragment_MembersInjector(metricsProvider);
  }

  @Override
  public void injectMembers(StepFragment instance) {
    // A null from the provider would be stored as is, because nothing here checks it.
    injectMetrics(instance, metricsProvider.get());
  }

  public static void injectMetrics(StepFragment instance, Metrics metrics) {
    instance.metrics = metrics;
  }
}
