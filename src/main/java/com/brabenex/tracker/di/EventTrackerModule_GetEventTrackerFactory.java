/*
 * Supplies EventTracker objects through a module method instead of a constructor: get asks
 * metricsProvider for a Metrics and hands it, with the stored module, to getEventTracker, which
 * calls the module's own getEventTracker.
 */
package com.brabenex.tracker.di;

import com.zallatra.domain.metrics.Metrics;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTrackerModule_GetEventTrackerFactory implements Factory<EventTracker> {
  private final EventTrackerModule module;

  private final Provider<Metrics> metricsProvider;

  public EventTrackerModule_GetEventTrackerFactory(EventTrackerModule module,
      Provider<Metrics> metricsProvider) {
    this.module = module;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public EventTracker get() {
    return getEventTracker(module, metricsProvider.get());
  }

  public static EventTrackerModule_GetEventTrackerFactory create(EventTrackerModule module,
      Provider<Metrics> metricsProvider) {
    return new EventTrackerModule_GetEventTrackerFactory(module, metricsProvider);
  }

  public static EventTracker getEventTracker(EventTrackerModule instance, Metrics metrics) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands a null
    // EventTracker to a caller.
    return Preconditions.checkNotNullFromProvides(instance.getEventTracker(metrics));
  }
}
