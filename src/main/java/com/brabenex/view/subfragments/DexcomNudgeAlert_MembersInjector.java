/*
 * Injects a DexcomNudgeAlert in two steps. The event tracker is written through the base-sheet
 * setter, and then a navigator is written into the alert's own field.
 */
package com.brabenex.view.subfragments;

import com.brabenex.navigator.Navigator;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DexcomNudgeAlert_MembersInjector implements MembersInjector<DexcomNudgeAlert> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public DexcomNudgeAlert_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DexcomNudgeAlert> create(
      Provider<EventTracker> eventTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new DexcomNudgeAlert_MembersInjector(eventTrackerProvider, navigatorProvider);
  }

  /**
   * The shared setter applies because the alert extends BaseBottomSheet. Since the tracker is
   * written first, a throwing navigator provider still leaves the tracker set and only navigator
   * unassigned.
   */
  @Override
  public void injectMembers(DexcomNudgeAlert instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DexcomNudgeAlert instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
