/*
 * Sets the eventTracker field of a BottomSheetSyncDialog from a provider that is called once on
 * each injectMembers call.
 */
package com.brabenex.meter.taidoc.dialog;

import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetSyncDialog_MembersInjector implements MembersInjector<BottomSheetSyncDialog> {
  private final Provider<EventTracker> eventTrackerProvider;

  public BottomSheetSyncDialog_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<BottomSheetSyncDialog> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new BottomSheetSyncDialog_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(BottomSheetSyncDialog instance) {
    // The value comes from a fresh get() each time, so injecting the same dialog twice may put in
    // a different tracker, depending on the provider.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * com.brabenex.meter.taidoc.dialog.BottomSheetSyncDialog.eventTracker
   *
   */
  public static void injectEventTracker(BottomSheetSyncDialog instance, EventTracker eventTracker) {
    // Direct field write, so the field must stay reachable from this package.
    instance.eventTracker = eventTracker;
  }
}
