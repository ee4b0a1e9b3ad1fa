/*
 * Builds EventTracker objects: get reads a Metrics from the stored provider and passes it to
 * newInstance, which calls the EventTracker constructor. create and the constructor only store the
 * provider, so nothing is built until get runs.
 */
package com.brabenex.tracker;

import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<Metrics> metricsProvider;

  public EventTracker_Factory(Provider<Metrics> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(metricsProvider.get());
  }

  public static EventTracker_Factory create(Provider<Metrics> metricsProvider) {
    return new EventTracker_Factory(metricsProvider);
  }

  public static EventTracker newInstance(Metrics metrics) {
    return new EventTracker(metrics);
  }
}
