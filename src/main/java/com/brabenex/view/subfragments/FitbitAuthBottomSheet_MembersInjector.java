/*
 * Injects a FitbitAuthBottomSheet in two steps. The event tracker goes in through the base-sheet
 * setter, and then a navigator goes into the sheet's own field.
 */
package com.brabenex.view.subfragments;

import com.brabenex.navigator.Navigator;
import com.brabenex.tracker.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FitbitAuthBottomSheet_MembersInjector implements MembersInjector<FitbitAuthBottomSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public FitbitAuthBottomSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FitbitAuthBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new FitbitAuthBottomSheet_MembersInjector(eventTrackerProvider, navigatorProvider);
  }

  /**
   * The shared setter compiles only because the sheet is a BaseBottomSheet. The tracker is
   * assigned before the navigator, so a throwing navigator provider leaves the tracker already in
   * place.
   */
  @Override
  public void injectMembers(FitbitAuthBottomSheet instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(FitbitAuthBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
