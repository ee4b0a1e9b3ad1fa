/*
 * Holds the tracker setter that several sheet injectors in this package reuse for their
 * BaseBottomSheet subclasses. It also has an injectMembers for a plain BaseBottomSheet, which sets
 * only that one field.
 */
package com.brabenex.view.subfragments;

import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  public BaseBottomSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<BaseBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new BaseBottomSheet_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheet instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, so eventTracker must stay visible to this package. No null check is
   * made, so a null argument is stored as it is.
   */
  public static void injectEventTracker(BaseBottomSheet instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
