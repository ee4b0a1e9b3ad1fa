/*
 * Injects a MetabolicImpactBottomSheet with an event tracker and a MealInsightsViewModel. The
 * tracker goes through the shared base-sheet setter, and the view model through this class's own
 * setter.
 */
package com.brabenex.view.subfragments;

import com.brabenex.tracker.EventTracker;
import com.brabenex.viewmodel.MealInsightsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetabolicImpactBottomSheet_MembersInjector implements MembersInjector<MetabolicImpactBottomSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MealInsightsViewModel> viewModelProvider;

  public MetabolicImpactBottomSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<MealInsightsViewModel> viewModelProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MetabolicImpactBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MealInsightsViewModel> viewModelProvider) {
    return new MetabolicImpactBottomSheet_MembersInjector(eventTrackerProvider, viewModelProvider);
  }

  /**
   * The tracker is written before the view model, so a throwing view model provider leaves the
   * tracker assigned. The same view model type is also injected into InsightBottomSheet.
   */
  @Override
  public void injectMembers(MetabolicImpactBottomSheet instance) {
    BaseBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MetabolicImpactBottomSheet instance,
      MealInsightsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
