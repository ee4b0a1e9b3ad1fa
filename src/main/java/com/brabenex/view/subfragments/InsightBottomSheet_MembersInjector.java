/*
 * Injects an InsightBottomSheet with an event tracker and a MealInsightsViewModel. The tracker is
 * written through the shared base-sheet setter, and the view model through this class's own
 * setter.
 */
package com.brabenex.view.subfragments;

import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.MealInsightsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightBottomSheet_MembersInjector implements MembersInjector<InsightBottomSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MealInsightsViewModel> viewModelProvider;

  public InsightBottomSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<MealInsightsViewModel> viewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InsightBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MealInsightsViewModel> viewModelProvider) {
    return new InsightBottomSheet_MembersInjector(eventTrackerProvider, viewModelProvider);
  }

  /**
   * The steps run in this order, each calling its provider just before the write. Whether this
   * sheet and MetabolicImpactBottomSheet receive the same view model object depends on the bound
   * provider, not on this code.
   */
  @Override
  public void injectMembers(InsightBottomSheet instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InsightBottomSheet instance,
      MealInsightsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
